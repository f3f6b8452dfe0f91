package app.splash

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.cargo.ui.CargoSheetContent
import app.ui4.unchecked

/**
 * Stopgap for the modal sheet of the splash's update offer, the first commit's app/splash/ScreenContentLambda kind 0
 * (its Java waits for names no file declares, and its dismiss action is app/pelsanex's file-private ActionRunner kind 3:
 * dismissing leaves the app when the update is forced, else it is "remind me later"). The sheet's body is the first
 * commit's own, app/cargo/ui/CargoSheetContent kind 2 (title, picture, message, the store button, whose action is
 * PaymentOptionCallback(0, MarketOpener), and "remind me later" unless forced), built as ScreenContentLambda builds it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateOfferSheet(force: Boolean, onLater: () -> Unit) {
    val context = LocalContext.current
    val onStore = remember(context) { MarketOpener(context, 0) }
    val onDismiss: () -> Unit = { if (force) context.activity()?.finishAffinity() else onLater() }
    val colors = MaterialTheme.colorScheme
    val container = colors.surface.packed()
    val content = colors.onSurface.packed()
    ModalBottomSheet(onDismissRequest = onDismiss, shape = RoundedCornerShape(0.dp), containerColor = colors.surface, contentColor = colors.onSurface) {
        val body = CargoSheetContent(content, colors.onSurfaceVariant.packed(), if (force) null else onLater, colors.surfaceVariant.packed(), container, onStore, 2)
        unchecked<@Composable ColumnScope.() -> Unit>(l0.e_2.d(-1435817395, body, currentComposer)).invoke(this)
    }
}

private fun Color.packed(): Long = value.toLong()

private fun Context.activity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}
