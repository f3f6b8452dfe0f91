// Stand-in for R8's outlined-code class `E.t` (its decompiled twin is app.ui.runnables.SpecialEffectsUtils, which stays out of the build for the unrelated library code R8 merged into it): the Compose sequences its callers use, each through the real Composer and layout API.
package E

import A.h_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object t_2 {
    /** Ends the current group: a node when [isNode], otherwise a replace group. */
    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** Spacer(base.height(size)), then value.sp as the packed TextUnit (emitSizedAndPack). */
    @JvmStatic fun g(base: Modifier, size: Number, composer: Composer, value: Int): Long {
        h_2.b(composer, c_2.d(base, size))
        return com.google.crypto.tink.shaded.protobuf.s0_2.u(value)
    }

    /** Spacer(base.height(size)), then next.fillMaxWidth(fraction) (measureAndPlace). */
    @JvmStatic fun u(base: Modifier, size: Number, composer: Composer, next: Modifier, fraction: Number): Modifier {
        h_2.b(composer, c_2.d(base, size))
        return c_2.c(next, fraction)
    }

    /** Ends the current group on [composer], then Spacer(base.height(size)) in [target] (endAndEmitSized). */
    @JvmStatic fun w(composer: Composer, isNode: Boolean, base: Modifier, size: Number, target: Composer) {
        end(composer, isNode)
        h_2.b(target, c_2.d(base, size))
    }

    /** Ends three groups in turn (setThreeFlags). */
    @JvmStatic fun x(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    /** Ends the current group, opens the replace group [key] and asks changed(value) inside it (endAndCheckChanged). */
    @JvmStatic fun B(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        end(composer, isNode)
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }

    /** Ends the current group, opens the replace group [key] and reads its remembered value (nextSlotAfterRestart). */
    @JvmStatic fun j(key: Int, composer: Composer, isNode: Boolean): Any? {
        end(composer, isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** The parameter checks of a navigation `composable` body: both arguments must be non-null (validateNumberAndArgs). */
    @JvmStatic fun y(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String) {
        changed.toInt()
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName)
    }

    /** Any non-null value fails the cast (requireNull). */
    @JvmStatic fun z(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}
