/*
 * Passes zero as the target, with the given spec, to the runner cast to c_2.
 */
package state

import s.F0_2
import s.c_2
import ui.ViewState

suspend fun ViewState.resetAnimation(animationSpec: F0_2<Float>) {
    (runner as c_2).c(0f, animationSpec)
}
