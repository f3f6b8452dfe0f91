/*
 * License plate split into series, letter, three digits and region code, all required strings.
 */
package app.model

data class WaybillLicensePlate(
    val series: String,
    val letter: String,
    val threeDigits: String,
    val regionCode: String
)
