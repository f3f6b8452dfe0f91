package app.model

/**
 * All four parts are non-null Strings, so leading zeros in digits are kept.
 */
data class LicensePlate(
    val series: String,
    val letter: String, // حرف پلاک
    val threeDigits: String, // سه رقمی پلاک
    val regionCode: String // کد منطقه
)
