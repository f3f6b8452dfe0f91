// Stand-in for R8's shrunk material3 statics `a0.n1_2` (declared nowhere): a = ModalBottomSheet in compiled form, as KycFlowContent (Java) calls it (only onDismiss and content given, the rest its defaults); handed on to Material 3's ModalBottomSheet.
package a0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.unchecked

object n1_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun a(
        onDismiss: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, windowInsets: Any?,
        properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            ModalBottomSheet({ onDismiss.invoke() }, modifier ?: Modifier, content = unchecked<@Composable ColumnScope.() -> Unit>(content))
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
