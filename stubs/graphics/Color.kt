// Stand-in under the decompiler's name `graphics.Color` for Compose's Color.copy(alpha) on a packed colour.
package graphics

object Color {
    @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
