package app.ui.window

import kotlin.jvm.internal.Lambda
import w0.H_2
import w0.r_2

/** Wraps the result of [H_2.l] applied to [ColorTransforms.colorSpec] and the given value. */
object NegatedOffsetFunction : Lambda<r_2>(1), Function1<r_2, r_2> {

    /**
     * Builds a fresh r_2 from p1.a on every call and never writes to p1.
     */
    override fun invoke(p1: r_2): r_2 {
        val value = p1.a
        val combined = H_2.l(ColorTransforms.colorSpec, value)
        return r_2(combined)
    }
}
