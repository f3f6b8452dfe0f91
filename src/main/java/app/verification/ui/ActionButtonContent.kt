/*
 * Three button labels as enum entries that double as composable row content. Each invoke either
 * skips through p2.skipToGroupEnd() or passes its own label, s0_2.u(14) and a font weight to
 * J2_2.b: W600 for RETRY_BUTTON, W500 for EDIT_BUTTON and none for CONTINUE_BUTTON.
 */
package app.verification.ui

import androidx.compose.foundation.layout.RowScope
import app.ui4.J2_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

enum class ActionButtonContent : (RowScope, Composer, Int) -> Unit {
    RETRY_BUTTON {
        override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
            // When bit 0 of p3 is clear, bit 4 is set and p2.skipping is true, drawing is skipped
            // through p2.skipToGroupEnd().
            if ((p3 and 0x11) == 16 && p2.skipping) {
                p2.skipToGroupEnd()
            } else {
                J2_2.b(
                    "ورود با شماره دیگر", null, 0L, s0_2.u(14), null, androidx.compose.ui.text.font.FontWeight.W600, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, p2, 1597446, 0, 262062,
                )
            }
        }
    },
    EDIT_BUTTON {
        override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
            // Same skip rule as RETRY_BUTTON.
            if ((p3 and 0x11) == 16 && p2.skipping) {
                p2.skipToGroupEnd()
            } else {
                J2_2.b(
                    "تأیید و ادامه", null, 0L, s0_2.u(14), null, androidx.compose.ui.text.font.FontWeight.W500, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, p2, 1597446, 0, 262062,
                )
            }
        }
    },
    CONTINUE_BUTTON {
        override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
            if ((p3 and 0x11) == 16 && p2.skipping) {
                p2.skipToGroupEnd()
            } else {
                // Null goes where the other entries pass a font weight, and the two trailing int
                // arguments differ from theirs to match.
                J2_2.b(
                    "ادامه", null, 0L, s0_2.u(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, p2, 24582, 0, 262126,
                )
            }
        }
    },
}
