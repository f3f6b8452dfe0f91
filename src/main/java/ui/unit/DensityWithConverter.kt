/*
 * Provides Compose density values where dp and sp conversions come from a supplied
 * FontScaleConverter, while density and fontScale are kept as given.
 */
package ui.unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

/** [Density] whose conversions between dp and sp go through a [FontScaleConverter]. */
data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter,
) : Density {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp
    /**
     * Only sp values convert. Em or unspecified units throw IllegalStateException through error().
     */
    override fun TextUnit.toDp(): Dp =
        if (type == TextUnitType.Sp) Dp(converter.convertSpToDp(value))
        else error("Only Sp can convert to Px")
}
