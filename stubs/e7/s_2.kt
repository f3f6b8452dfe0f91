// Stand-in for the shrunk kotlin.text StringsKt facade part s_2 (merged statics): P(a, b, ignoreCase) is String?.equals(other, ignoreCase); V(text, prefix, ignoreCase) is String.startsWith(prefix, ignoreCase).
package e7

object s_2 {
    @JvmStatic fun P(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
    @JvmStatic fun V(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
