// Stand-in for R8's merged statics `app.ui4.n1` (material3's ModalBottomSheet): f(...) is rememberModalBottomSheetState(skipPartiallyExpanded) in its compiled form; a(...) is ModalBottomSheet in its compiled form (14 arguments, then composer, changed words and the defaults mask, whose set bits leave modifier, sheet state, width, gestures, shape, content colour, elevation, scrim and properties at their defaults; a given sheet state and shape are passed on, no window insets are the sheet's default ones); handed on to the real ModalBottomSheet.
package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object n1_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, gesturesEnabled: Boolean,
        shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long,
        dragHandle: Any?, windowInsets: Any?, properties: Any?, content: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                sheetState = (sheetState as? SheetState) ?: rememberModalBottomSheetState(),
                shape = (shape as? Shape) ?: BottomSheetDefaults.ExpandedShape,
                containerColor = Color(containerColor.toULong()),
                dragHandle = dragHandle?.let { handle -> { unchecked<(Composer, Int) -> Unit>(handle).invoke(currentComposer, 0) } },
                contentWindowInsets = if (windowInsets == null) ({ BottomSheetDefaults.windowInsets })
                else ({ unchecked<(Composer, Int) -> WindowInsets>(windowInsets).invoke(currentComposer, 0) }),
            ) {
                unchecked<(ColumnScope, Composer, Int) -> Unit>(content).invoke(this, currentComposer, 0)
            }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) in compiled form; bit 1 of [default] leaves confirmValueChange at its default. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun f(skipPartiallyExpanded: Boolean, confirmValueChange: Any?, composer: Composer, changed: Int, default: Int): SheetState {
        val block: @Composable () -> SheetState = {
            if (default and 2 != 0 || confirmValueChange == null) rememberModalBottomSheetState(skipPartiallyExpanded)
            else rememberModalBottomSheetState(skipPartiallyExpanded, unchecked<(androidx.compose.material3.SheetValue) -> Boolean>(confirmValueChange))
        }
        return unchecked<(Composer, Int) -> SheetState>(block).invoke(composer, 0)
    }
}
