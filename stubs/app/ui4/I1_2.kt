// Stand-in for material3's CircularProgressIndicator under the shrunk name `app.ui4.I1` (the app's newer material3 added gapSize; 1.3 has none, so a given gapSize is dropped): a(...) takes the compiled call's arguments and defaults mask and hands on to the real composable.
package app.ui4

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object I1_2 {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap[, gapSize]);
     * colours packed, strokeWidth in dp, strokeCap its int (0 Butt, 1 Round, 2 Square); bit i of
     * [default] leaves parameter i at its default.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Number,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Number,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                color = if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(2)) strokeWidth.toFloat().dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = if (given(4)) strokeCap(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    private fun strokeCap(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
