package app.verification.ui

import A.n0_2
import app.ui4.J2_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import app.dispatch.s_2
import d1.z_2

/**
 * Each constant renders a fixed label at 14 sp. RETRY_BUTTON and EDIT_BUTTON differ only in text
 * and font weight.
 */
enum class ActionButtonContent : (n0_2, s_2, Int) -> Unit {
    RETRY_BUTTON {
        override fun invoke(p1: n0_2, p2: s_2, p3: Int) {
            // When bit 0 of p3 is clear, bit 4 is set and p2.E() is true, drawing is skipped
            // through p2.V().
            if ((p3 and 0x11) == 16 && p2.E()) {
                p2.V()
            } else {
                J2_2.b(
                    "ورود با شماره دیگر", null, 0L, s0_2.u(14), null, z_2.s, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, p2, 1597446, 0, 262062,
                )
            }
        }
    },
    EDIT_BUTTON {
        override fun invoke(p1: n0_2, p2: s_2, p3: Int) {
            if ((p3 and 0x11) == 16 && p2.E()) {
                p2.V()
            } else {
                J2_2.b(
                    "تأیید و ادامه", null, 0L, s0_2.u(14), null, z_2.r, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, p2, 1597446, 0, 262062,
                )
            }
        }
    },
    CONTINUE_BUTTON {
        override fun invoke(p1: n0_2, p2: s_2, p3: Int) {
            if ((p3 and 0x11) == 16 && p2.E()) {
                p2.V()
            } else {
                // Unlike the other two, no font weight is passed, and the trailing flag integers
                // differ to match.
                J2_2.b(
                    "ادامه", null, 0L, s0_2.u(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, p2, 24582, 0, 262126,
                )
            }
        }
    },
}
