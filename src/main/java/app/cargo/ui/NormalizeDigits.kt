package app.cargo.ui

// Moved out of CreateCargoComposablesKt.kt (still out of the build), which calls it too.
// Maps Arabic-Indic and Extended Arabic-Indic (Persian) digits to ASCII digits
fun normalizeDigits(builder: String): String {
    val lotDigitsBox = StringBuilder()
    for (chr in builder) {
        val normalized = when (chr) {
            in '\u0660'..'\u0669' -> '0' + (chr - '\u0660')
            in '\u06F0'..'\u06F9' -> '0' + (chr - '\u06F0')
            else -> chr
        }
        lotDigitsBox.append(normalized)
    }
    return lotDigitsBox.toString()
}
