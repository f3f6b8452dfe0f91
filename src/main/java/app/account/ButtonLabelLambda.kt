/*
 * Emits one fixed button label into a row scope, picked by the kind given at construction, and the
 * companion keeps one shared instance per kind. Each call first checks whether the composer can
 * skip. Otherwise it passes J2_2.b the label text and a font weight, plus a text style for kind 0
 * only.
 */
package app.account

import androidx.compose.foundation.layout.RowScope
import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import com.google.crypto.tink.shaded.protobuf.s0_2

class ButtonLabelLambda(val kind: Int) : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // If changed masked by 17 equals 16 and composer.skipping returns true, only composer.skipToGroupEnd() runs
        // and no label is emitted.
        if (((changed and 17) == 16) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kinds above 2 all show the continue label. Only kind 0 builds a style from
        // composer.consume(g3_2.a); the others pass null there.
        when (kind) {
            // The style is bodyMedium from the current Typography, rebuilt by M_2Kt.a with
            // s0_2.u(14) and W500. The cast throws if g3_2.a supplies anything other than a
            // Typography.
            0 -> J2_2.b("خیر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Z0.M_2Kt.a((composer.consume(g3_2.a) as Typography).bodyMedium, 0L, s0_2.u(14), androidx.compose.ui.text.font.FontWeight.W500, null, 0L, 0, 0, 0L, null, null, 16777209),
                composer, 6, 0, 131070)
            1 -> J2_2.b("بروزرسانی", null, 0L, s0_2.u(14), null, androidx.compose.ui.text.font.FontWeight.W500, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
            // Kind 2 and the else branch pass the same arguments and differ only in their text.
            2 -> J2_2.b("تلاش دوباره", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.W700, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078)
            else -> J2_2.b("ادامه", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.W700, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078)
        }

    }

    companion object {
        @JvmField
        val NO_BUTTON = ButtonLabelLambda(0)
        @JvmField
        val UPDATE_BUTTON = ButtonLabelLambda(1)
        @JvmField
        val RETRY_BUTTON = ButtonLabelLambda(2)
        @JvmField
        val CONTINUE_BUTTON = ButtonLabelLambda(3)
    }

}
