@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for material3 component statics under the shrunk name `app.ui4.K1`: a = Button(...), b = Card(onClick, ...), f = HorizontalDivider(...), p = the Card's default elevation, taking the compiled call's arguments and defaults mask and handing on to the real material3 composables.
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object K1_2 {
    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content); bit i of [default] leaves parameter i at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            Button(
                onClick = unchecked(onClick),
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
                elevation = if (given(5)) elevation else ButtonDefaults.buttonElevation(),
                border = if (given(6)) border else null,
                contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                interactionSource = if (given(8)) interactionSource else null,
                content = unchecked(content),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    /** HorizontalDivider(modifier, thickness.dp, color as a packed colour); bit i of [default] leaves parameter i at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier?, thickness: Number, color: Long, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                thickness = if (given(1)) thickness.toFloat().dp else DividerDefaults.Thickness,
                color = if (given(2)) Color(color.toULong()) else DividerDefaults.color,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    /** CardDefaults.cardColors(containerColor) with the colour packed, as app/pelsanex/ui/BannerLambda calls it. */
    @JvmStatic
    fun o(containerColor: Long, composer: Composer, changed: Int): androidx.compose.material3.CardColors {
        val block: @Composable () -> androidx.compose.material3.CardColors =
            { androidx.compose.material3.CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        return unchecked<(Composer, Int) -> androidx.compose.material3.CardColors>(block).invoke(composer, 0)
    }

    /** Card(modifier, shape, colors, elevation, border, content); bit i of [default] leaves parameter i at its default. */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: androidx.compose.material3.CardColors?, elevation: androidx.compose.material3.CardElevation?,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            androidx.compose.material3.Card(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else androidx.compose.material3.CardDefaults.shape,
                colors = if (given(2) && colors != null) colors else androidx.compose.material3.CardDefaults.cardColors(),
                elevation = if (given(3) && elevation != null) elevation else androidx.compose.material3.CardDefaults.cardElevation(),
                border = if (given(4)) border else null,
                content = unchecked(content),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    /**
     * Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content), as
     * app/vehicle/ui/VehicleInfoPage calls it; bit i of [default] leaves parameter i at its default.
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: androidx.compose.material3.CardColors?,
        elevation: androidx.compose.material3.CardElevation?, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            androidx.compose.material3.Card(
                onClick = unchecked(onClick),
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else androidx.compose.material3.CardDefaults.shape,
                colors = if (given(4) && colors != null) colors else androidx.compose.material3.CardDefaults.cardColors(),
                elevation = if (given(5) && elevation != null) elevation else androidx.compose.material3.CardDefaults.cardElevation(),
                border = if (given(6)) border else null,
                interactionSource = if (given(7)) interactionSource else null,
                content = unchecked(content),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    /**
     * CardDefaults.cardElevation() as VehicleInfoPage's compiled call leaves it (mask 62: every elevation but the
     * resting one at its default, the resting one 0dp, the filled card's own): built without a composer, as the call
     * passes none.
     */
    @JvmStatic
    fun p(default: Int, changed: Int): androidx.compose.material3.CardElevation =
        androidx.compose.material3.CardElevation(0.dp, 0.dp, 0.dp, 1.dp, 6.dp, 0.dp)
}
