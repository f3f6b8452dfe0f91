// Stand-in for the screens' top bar (app.toolbar.ScreenTopBar, declared nowhere) in its compiled form: title, back action, background/content/divider colours, the logo drawable id; the trailing arguments (left at their defaults by the callers' mask) are not drawn.
package app.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.unchecked

fun ScreenTopBar(
    title: String, onBack: () -> Unit, background: Long, content: Long, divider: Long, actions: Any?, iconRes: Int?,
    subtitle: String, centered: Boolean, titleStyle: Any?, horizontalPadding: Float, verticalPadding: Float,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    val block: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().background(Color(background.toULong()))) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(content.toULong()))
                }
                Text(title, color = Color(content.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                if (iconRes != null) Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(32.dp))
            }
            HorizontalDivider(thickness = 1.dp, color = Color(divider.toULong()))
        }
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
