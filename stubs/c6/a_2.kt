// Stand-in for the shrunk merged-statics class c6.a_2: e(...) is foundation's Image(painter, ...) in its compiled form (composer, changed, defaults mask), handed on to the real Image; b(...) is the app's snackbar host, handed on to app.snackbar.AppSnackbarHost; d(...) is Compose UI's Dialog in its compiled form.
package c6

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.ui4.unchecked

object a_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); bit i of [default] leaves parameter i at its default. */
    @JvmStatic
    fun e(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            Image(
                painter, contentDescription,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3) && alignment != null) alignment else Alignment.Center,
                if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
                if (given(5)) alpha else DefaultAlpha,
                if (given(6)) colorFilter else null,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    /** AppSnackbarHost(controller, modifier) in compiled form; bit 1 of [default] leaves the modifier at its default. */
    @JvmStatic
    fun b(controller: app.snackbar.SnackbarController, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val block: @Composable () -> Unit = {
            app.snackbar.AppSnackbarHost(controller, if (default and 2 == 0 && modifier != null) modifier else Modifier)
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    /** Dialog(onDismissRequest, properties, content) in compiled form; properties is the shrunk p1.t_2 (or null: the defaults). */
    @JvmStatic
    fun d(onDismiss: () -> Any?, properties: p1.t_2?, content: Any, composer: Composer, changed: Int, default: Int) {
        val block: @Composable () -> Unit = {
            androidx.compose.ui.window.Dialog(
                onDismissRequest = { onDismiss() },
                properties = properties?.properties ?: androidx.compose.ui.window.DialogProperties(),
            ) { unchecked<(Composer, Int) -> Unit>(content).invoke(currentComposer, 0) }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
