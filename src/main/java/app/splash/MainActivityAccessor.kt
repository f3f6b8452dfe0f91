/*
 * Wraps a MainActivity and a fixed index as a no-argument function; each call runs one of three
 * activity members chosen by that index.
 */
package app.splash

import com.bt.barex.app.ui.screens.MainActivity

class MainActivityAccessor(
    private val index: Int,
    private val activity: MainActivity
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any index other than 0 or 1, negatives included, falls through to d().
        return when (index) {
            0 -> activity.c()
            1 -> activity.f()
            else -> activity.d()
        }
    }
}
