// Stand-in for the shrunk kotlin.text StringsKt facade part l_2 (merged statics): j0(s) is CharSequence.isBlank().
package e7

object l_2 {
    @JvmStatic fun j0(s: CharSequence): Boolean = s.isBlank()
}
