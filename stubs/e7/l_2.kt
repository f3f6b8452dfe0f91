// Stand-in for the shrunk kotlin.text StringsKt facade part l_2 (merged statics): j0(s) is CharSequence.isBlank(), F0(n, s)
// String.take(n).
package e7

object l_2 {
    @JvmStatic fun j0(s: CharSequence): Boolean = s.isBlank()

    @JvmStatic fun F0(n: Int, s: String): String = s.take(n)
}
