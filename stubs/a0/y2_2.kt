// material3's Snackbar under R8's shrunk name (a0.y2_2.d Snackbar(snackbarData, modifier,
// actionOnNewLine, shape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor)
// with colours packed, composer and changed words last; bit i of [default] leaves parameter i at its default), as
// app/cargo/ui/PanelContent's kind 0 calls it, handed on to the real Snackbar.
package a0

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui4.unchecked


object y2_2 {
    @JvmStatic
    fun d(
        data: SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean, shape: Shape?, containerColor: Long, contentColor: Long,
        actionColor: Long, actionContentColor: Long, dismissActionContentColor: Long, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            Snackbar(
                data,
                if (given(1) && modifier != null) modifier else Modifier,
                if (given(2)) actionOnNewLine else false,
                if (given(3) && shape != null) shape else SnackbarDefaults.shape,
                if (given(4)) Color(containerColor.toULong()) else SnackbarDefaults.color,
                if (given(5)) Color(contentColor.toULong()) else SnackbarDefaults.contentColor,
                if (given(6)) Color(actionColor.toULong()) else SnackbarDefaults.actionColor,
                if (given(7)) Color(actionContentColor.toULong()) else SnackbarDefaults.actionContentColor,
                if (given(8)) Color(dismissActionContentColor.toULong()) else SnackbarDefaults.dismissActionContentColor,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
