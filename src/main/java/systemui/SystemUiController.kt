/*
 * Sets a window's status and navigation bar colours and icon contrast; with a null window every
 * call does nothing.
 */
package systemui

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

/** Sets the window's status and navigation bar colors and whether their icons are dark. */
class SystemUiController(private val view: View, private val window: Window?) {
    /**
     * Null when there is no window, which turns the appearance calls below into no-ops.
     */
    private val insetsController = window?.let { WindowCompat.getInsetsController(it, view) }

    fun setStatusBarColor(color: Color, darkIcons: Boolean) {
        // A light bar appearance draws dark icons, so darkIcons maps across directly.
        insetsController?.isAppearanceLightStatusBars = darkIcons
        window?.statusBarColor = color.toArgb()
    }

    fun setNavigationBarColor(color: Color, darkIcons: Boolean) {
        insetsController?.isAppearanceLightNavigationBars = darkIcons
        window?.navigationBarColor = color.toArgb()
    }
}
