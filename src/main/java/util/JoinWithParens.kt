package util

/**
 * A title and its number in parentheses, e.g. "Ali (۱۲)"; with no number, the title alone.
 */
fun joinWithParens(title: String, number: String): String =
    if (number.isBlank()) title else "$title ($number)"
