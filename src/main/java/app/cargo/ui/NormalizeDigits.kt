package app.cargo.ui

/**
 * Persian (۰-۹) and Arabic-Indic (٠-٩) digits become ASCII digits; every other character is kept as it is
 * (the price and phone fields filter with Character.isDigit afterwards).
 */
fun normalizeDigits(text: String): String = buildString(text.length) {
    for (c in text) {
        append(
            when (c) {
                in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                else -> c
            }
        )
    }
}
