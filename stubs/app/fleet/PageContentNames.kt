// Names app/fleet/PageContent reads in its own package and no file declares: the search bar row's height and FontWeight's
// shrunk `t` (W700, as d1.z_2 has it).
package app.fleet

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

val SearchBarHeight = 56.dp

val FontWeight.Companion.t: FontWeight get() = FontWeight.W700
