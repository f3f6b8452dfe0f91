// Stand-in for the app's painter top bar as R8 left it under `app.topbar.TopBar.show` (the same bar is called CargoTopBar elsewhere): back button with a painter icon, bold title, divider; compiled-call arguments (packed colours, composer, defaults mask) handed on to material3's IconButton, Icon, Text and HorizontalDivider.
package app.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

object TopBar {
    /**
     * show(title, onBack, background, content, divider, icon, actions, backContentDescription,
     * showDivider, subtitle, two paddings); bit i of [default] leaves parameter i at its default
     * (no actions or subtitle, the fixed back description, a divider).
     */
    @JvmStatic
    fun show(
        title: String, onBack: Function0<*>?, background: Long, content: Long, divider: Long, icon: Painter?,
        actions: Any?, backContentDescription: String?, showDivider: Boolean, subtitle: Any?, padding1: Float,
        padding2: Float, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val contentColor = Color(content.toULong())
        val block: @Composable () -> Unit = {
            Column(modifier = Modifier.fillMaxWidth().background(Color(background.toULong()))) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onBack?.let { unchecked<() -> Unit>(it) } ?: {}, modifier = Modifier.size(32.dp)) {
                        if (icon != null) {
                            Icon(
                                painter = icon,
                                contentDescription = if (given(7) && backContentDescription != null) backContentDescription
                                    else "\u0628\u0627\u0632\u06af\u0634\u062a",
                                tint = contentColor
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = title,
                        color = contentColor,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                    )
                }
                if (!given(8) || showDivider) {
                    HorizontalDivider(thickness = 1.dp, color = Color(divider.toULong()))
                }
            }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
