// A name app/fleet/PageContent reads in its own package and no file declares: the search bar row's height.
package app.fleet

import androidx.compose.ui.unit.dp

val SearchBarHeight = 56.dp
