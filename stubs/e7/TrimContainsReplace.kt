// More of the shrunk kotlin.text StringsKt facade parts l_2 and s_2, as AgreementStatus.parseAgreementStatus calls them:
// l_2.G0(s) is s.trim(), l_2.Y(s, other, ignoreCase) is s.contains(other, ignoreCase), s_2.T(s, old, new) is s.replace(old, new).
package e7

fun l_2.G0(s: CharSequence): CharSequence = s.trim()

fun l_2.Y(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)

fun s_2.T(s: String, old: String, new: String): String = s.replace(old, new)
