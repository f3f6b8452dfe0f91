// Stand-ins under the decompiler's names in `graphics`: packed Color values and SolidColor (written SolidFill).
package graphics

import androidx.compose.ui.graphics.SolidColor

object ColorValues {
    @JvmField val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
    @JvmField val black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}

fun SolidFill(color: Long) = SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
