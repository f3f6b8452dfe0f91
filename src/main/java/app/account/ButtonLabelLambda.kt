package app.account

import A.n0_2
import app.ui4.J2_2
import app.ui4.f3_2
import app.ui4.g3_2
import com.google.crypto.tink.shaded.protobuf.s0_2

class ButtonLabelLambda(val kind: Int) : Function3<n0_2, d0.s_2, Int, Unit> {

    override fun invoke(scope: n0_2, composer: d0.s_2, changed: Int) {
        // If changed masked by 17 equals 16 and composer.E() returns true, only composer.V() runs
        // and no label is emitted.
        if (((changed and 17) == 16) && composer.E()) {
            composer.V()
            return
        }
        // Kinds above 2 all show the continue label. Only kind 0 builds a style from
        // composer.j(g3_2.a); the others pass null there.
        when (kind) {
            0 -> J2_2.b("خیر", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Z0.M_2.a((composer.j(g3_2.a) as f3_2).k, 0L, s0_2.u(14), d1.z_2.r, null, 0L, 0, 0, 0L, null, null, 16777209),
                composer, 6, 0, 131070)
            1 -> J2_2.b("بروزرسانی", null, 0L, s0_2.u(14), null, d1.z_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
            2 -> J2_2.b("تلاش دوباره", null, 0L, 0L, null, d1.z_2.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078)
            else -> J2_2.b("ادامه", null, 0L, 0L, null, d1.z_2.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078)
        }

    }

    /**
     * These shared instances are reused across calls, which works because each holds only kind.
     */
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
