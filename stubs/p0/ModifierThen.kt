// Stand-in for Modifier.then under its shrunk member name `c` (Modifier is `p0.p`), as the compiled bodies chain modifiers.
package p0

import androidx.compose.ui.Modifier

fun Modifier.c(other: Modifier): Modifier = then(other)
