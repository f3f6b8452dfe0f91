// Stand-in for app.cargo.ui.ScreenContentLambda (R8's merged composable lambdas) while its own file cannot compile: only the kinds the location-access sheet draws in its 72 circle (10 and 25 the location icon, 11 settings, 26 a warning), 40 in size and tinted with the packed colour.
package app.cargo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

class ScreenContentLambda(private val tint: Long, private val index: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val icon = when (index) {
            11 -> Icons.Filled.Settings
            26 -> Icons.Filled.Warning
            else -> Icons.Filled.LocationOn
        }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(icon, null, modifier = Modifier.size(40.dp), tint = Color(tint.toULong()))
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        unchecked<(Composer, Int) -> Unit>(content).invoke(composer, changed)
    }
}
