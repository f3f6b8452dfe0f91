// The header button's icon app/fleet/PageContent (variant 0, which nothing builds) names in `actions` and no file declares:
// a back arrow in the header's colour.
package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ToolbarIcon(color: Color) = Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = color)
