// Stand-in for Compose text's FontWeight companion under R8's shrunk name `d1.z`: n..v are W100..W900
// (u = W800 and v = W900 as the built screens' mended lines have them), handed on to the real values.
package d1

import androidx.compose.ui.text.font.FontWeight

object z_2 {
    @JvmField val n = FontWeight.W100
    @JvmField val o = FontWeight.W200
    @JvmField val p = FontWeight.W300
    @JvmField val q = FontWeight.W400
    @JvmField val r = FontWeight.W500
    @JvmField val s = FontWeight.W600
    @JvmField val t = FontWeight.W700
    @JvmField val u = FontWeight.W800
    @JvmField val v = FontWeight.W900
}
