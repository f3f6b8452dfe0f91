// Stand-in under the decompiler's name `font.FontWeights`: the weight the vehicle-info option cards set their labels in.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val emphasis: FontWeight = FontWeight.Medium
}
