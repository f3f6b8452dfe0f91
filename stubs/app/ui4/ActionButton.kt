// Stand-in for merged material3 statics under the decompiler's name `app.ui4.ActionButton`: typography(composer) = MaterialTheme.typography read through the composer (divider/button are pointed at K1_2 by mapping rows).
package app.ui4

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

object ActionButton {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun typography(composer: Composer): Typography = composer.consume(g3_2.a as CompositionLocal<Typography>)
}
