// Stand-in under the decompiler's name `graphics.ColorFilterHolder` for Color's inline-class helpers that Java cannot call by their mangled names: colorEquals = Color.equals-impl0, colorToString = Color.toString-impl, hashSeed the unused seed the decompiled hashCode reads.
package graphics

import androidx.compose.ui.graphics.Color

object ColorFilterHolder {
    @JvmField val hashSeed: Int = 0

    @JvmStatic fun colorEquals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic fun colorToString(color: Long): String = Color(color.toULong()).toString()
}
