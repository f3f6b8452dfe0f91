// More of the shrunk kotlin.text StringsKt facade part l_2: F0(n, s) is s.take(n).
package e7

fun l_2.F0(n: Int, s: String): String = s.take(n)
