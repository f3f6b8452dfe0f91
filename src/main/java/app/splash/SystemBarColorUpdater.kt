/*
 * Applies colors and light-bar flags to the status and navigation bars of the window held by
 * windowHost. Each bar gets the same sequence. First the light flag is passed to the controller.
 * Then a color is chosen: it goes through contrastEnabler only when light bars were requested and
 * no controller confirms them, and is used as given otherwise. A null window or controller skips
 * just the calls that need it.
 */
package app.splash

import android.os.Build
import androidx.compose.runtime.State
import app.snackbar.ThemeConfig

class SystemBarColorUpdater(
    private val windowHost: P4.a_2,
    private val statusBarColor: Long,
    private val lightStatusBar: Boolean,
    private val navBarColor: Long,
    private val lightNavBar: Boolean,
    private val themeState: State<ThemeConfig?>
) : () -> Unit {
    override fun invoke() {
        // A non-null theme replaces the given status color with w0.r_2.f, while the navigation
        // color is always used as passed in.
        val desiredStatusColor = if (themeState.value != null) w0.r_2.f else statusBarColor
        val contrastEnabler = P4.c_2.b

        val controller = windowHost.b

        controller?.let { (it.n as G0.c_2).j0(lightStatusBar) }

        val window = windowHost.a
        // The transform is applied when light bars were requested but the controller doesn't report them as set
        window?.setStatusBarColor(
            if (lightStatusBar && (controller == null || !(controller.n as G0.c_2).b0())) {
                w0.H_2.F((contrastEnabler.invoke(w0.r_2(desiredStatusColor)) as w0.r_2).a)
            } else {
                w0.H_2.F(desiredStatusColor)
            }
        )

        controller?.let { (it.n as G0.c_2).i0(lightNavBar) }

        // setNavigationBarContrastEnforced exists only from API 29 (Q), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.setNavigationBarContrastEnforced(true)
        }
        window?.setNavigationBarColor(
            if (lightNavBar && (controller == null || !(controller.n as G0.c_2).a0())) {
                w0.H_2.F((contrastEnabler.invoke(w0.r_2(navBarColor)) as w0.r_2).a)
            } else {
                w0.H_2.F(navBarColor)
            }
        )
    }
}
