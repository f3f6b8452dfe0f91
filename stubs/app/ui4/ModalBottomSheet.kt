// Stand-ins under the decompiler's names in app.ui4 for material3's modal bottom sheet as compiled Java calls it (Java can't use typealiases):
// NavigationHost carries a SheetState; BorderSpec(policy, dismissOnBack) is ModalBottomSheetProperties (SecureFlagPolicy by ordinal) and NoBorder
// its defaults; ModalBottomSheet.show hands its arguments on to material3's ModalBottomSheet (the compiled call's gesture flag, which 1.3.1
// lacks, is dropped; modifier, sheetMaxWidth, scrim and insets are the library's defaults, as the call's default mask 2586 has them).
package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.SecureFlagPolicy
import app.compose.lambda.ComposableLambda
import app.compose.shape.ButtonShape

@OptIn(ExperimentalMaterial3Api::class)
class NavigationHost(@JvmField val state: SheetState)

@OptIn(ExperimentalMaterial3Api::class)
open class BorderSpec(@JvmField val real: ModalBottomSheetProperties) {
    constructor(policy: Int, dismissOnBack: Boolean) : this(ModalBottomSheetProperties(SecureFlagPolicy.entries[policy], dismissOnBack))
}

@OptIn(ExperimentalMaterial3Api::class)
object NoBorder : BorderSpec(ModalBottomSheetDefaults.properties)

@OptIn(ExperimentalMaterial3Api::class)
object ModalBottomSheet {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        onDismiss: () -> Unit, modifier: Any?, host: NavigationHost?, sheetMaxWidth: Float, gestures: Boolean,
        shape: ButtonShape, containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long,
        dragHandle: Any?, insets: Any?, properties: BorderSpec?, content: ComposableLambda,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            androidx.compose.material3.ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = host?.state ?: rememberModalBottomSheetState(),
                shape = shape.real,
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                tonalElevation = Dp(tonalElevation),
                dragHandle = unchecked<(@Composable () -> Unit)?>(dragHandle),
                properties = properties?.real ?: ModalBottomSheetDefaults.properties,
                content = unchecked<@Composable ColumnScope.() -> Unit>(content.real),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
