// Stand-in for `X6.a.n`, an app composable R8 merged into X6.a that no file holds: the status button
// of app.pelsanex.ui.PelsaNexScreenContent (kind 0, which nothing constructs), called as n(text,
// onClick, textColor, containerColor, iconColor, icon, ?, ?, enabled, ?, ?, ?, composer, changed,
// changed1, default); the places the one call leaves at their defaults (6, 7, 9-11) are not known.
// Drawn as a material3 Button: the icon tinted iconColor, then the text. Brought in by `import X6.n`.
package X6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

@Suppress("UNUSED_PARAMETER")
fun a_2.n(
    text: String, onClick: Function0<*>, textColor: Long, containerColor: Long, iconColor: Long, icon: ImageVector,
    p6: Any?, p7: Any?, enabled: Boolean, p9: Any?, p10: Float, p11: Float,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    val block: @Composable () -> Unit = {
        Button(
            onClick = unchecked(onClick),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(textColor.toULong())),
        ) {
            Icon(icon, contentDescription = null, tint = Color(iconColor.toULong()), modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
            Text(text)
        }
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
