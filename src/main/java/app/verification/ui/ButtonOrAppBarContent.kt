package app.verification.ui

import A.n0_2
import app.ui4.I1_2
import app.ui4.J2_2
import androidx.compose.foundation.layout.c_2
import app.cargo2.CallUtils
import app.cargo2.HomeSheetState
import com.google.crypto.tink.shaded.protobuf.s0_2
import app.dispatch.s_2
import d1.z_2
import p0.m_2

/** [kind] 0 renders the confirm button's label or progress indicator; any other value renders the app bar title. */
class ButtonOrAppBarContent(val kind: Int, val color: Long, val target: Any?) : (n0_2, s_2, Int) -> Unit {
    override fun invoke(p1: n0_2, p2: s_2, p3: Int) {
        when (kind) {
            0 -> {
                if ((p3 and 0x11) == 16 && p2.E()) {
                    p2.V()
                } else if ((target as ViewStateHolder).isLoading) {
                    // The two branches pass different key numbers to p2.b0, and each closes with
                    // p2.p(false), so the spinner and the label never share a key.
                    p2.b0(-1535844086)
                    I1_2.a(c_2.j(m_2.a, 20f), color, 2f, 0L, 0, 0.0f, p2, 390, 56)
                    p2.p(false)
                } else {
                    p2.b0(-1535585763)
                    val textUnit = s0_2.u(14)
                    val fontWeight = z_2.r
                    J2_2.b(
                        "تأیید و ادامه", null, 0L, textUnit, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, p2, 1597446, 0, 262062,
                    )
                    p2.p(false)
                }
            }
            else -> {
                // Same skip rule as kind 0: bit 0 clear, bit 4 set and p2.E() true.
                if ((p3 and 0x11) == 16 && p2.E()) {
                    p2.V()
                } else {
                    CallUtils.title(target as HomeSheetState, color, p2, 0)
                }
            }
        }
    }
}
