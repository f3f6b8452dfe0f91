// Stand-in for TextAlign under its shrunk name `k1.k` (the boxed value class, built from its int): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; textAlign hands on the real TextAlign.
package k1

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val value: Int) {
    val textAlign: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
