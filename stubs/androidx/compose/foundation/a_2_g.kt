// a_2.g (clickable) for a click typed () -> Any? (the compiled bodies' remembered Function0 casts,
// e.g. PelsaNexScreenContent's TabSelectAction): hands on to the member g. Brought in by
// `import androidx.compose.foundation.g`.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun a_2.g(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
    a_2.g(modifier, enabled, onClickLabel, { onClick(); Unit }, mask)
