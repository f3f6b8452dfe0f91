// Stand-in for `com.bt.barex.app.AppComponents` (declared nowhere): actionButton is the top bar that VehicleInfoScreen.java draws through LoginComposable's button kind, in its compiled form (onClick, the button's fill, icon and border colours packed, modifier, title, a flag, composer, changed): the screen's back button, a bordered round icon button at the start of the bar, drawn with Material's IconButton and the auto-mirrored back arrow.
package com.bt.barex.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

object AppComponents {
    @JvmStatic
    fun actionButton(
        onClick: () -> Any?, color: Long, contentColor: Long, borderColor: Long, modifier: Modifier?, title: String?, flag: Boolean,
        composer: Composer, changed: Int,
    ) {
        val block: @Composable () -> Unit = {
            Row((modifier ?: Modifier).fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Surface(shape = CircleShape, color = Color(color.toULong()), border = BorderStroke(1.dp, Color(borderColor.toULong()))) {
                    IconButton(onClick = { onClick() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(contentColor.toULong()))
                    }
                }
            }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
