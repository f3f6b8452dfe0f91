package app.verification.ui

import androidx.compose.foundation.layout.RowScope
import app.ui4.I1_2
import app.ui4.J2_2
import androidx.compose.foundation.layout.c_2
import app.cargo2.CallUtils
import app.cargo2.HomeSheetState
import com.google.crypto.tink.shaded.protobuf.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
/** [kind] 0 renders the confirm button's label or progress indicator; any other value renders the app bar title. */
class ButtonOrAppBarContent(val kind: Int, val color: Long, val target: Any?) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else if ((target as ViewStateHolder).isLoading) {
                    // The two branches pass different key numbers to p2.b0, and each closes with
                    // p2.endReplaceGroup(), so the spinner and the label never share a key.
                    p2.startReplaceGroup(-1535844086)
                    I1_2.a(c_2.j(androidx.compose.ui.Modifier, 20f), color, 2f, 0L, 0, 0.0f, p2, 390, 56)
                    p2.endReplaceGroup()
                } else {
                    p2.startReplaceGroup(-1535585763)
                    val textUnit = s0_2.u(14)
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.W500
                    J2_2.b(
                        "تأیید و ادامه", null, 0L, textUnit, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, p2, 1597446, 0, 262062,
                    )
                    p2.endReplaceGroup()
                }
            }
            else -> {
                // Same skip rule as kind 0: bit 0 clear, bit 4 set and p2.skipping true.
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    CallUtils.title(target as HomeSheetState, color, p2, 0)
                }
            }
        }
    }
}
