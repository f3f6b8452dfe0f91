/*
 * Holds a window and, only when that window is non-null, a JsonSerializerConfig built from the
 * view and the window; otherwise insetsController stays null.
 */
package app.ui.window

import android.view.View
import android.view.Window
import support.JsonSerializerConfig

class WindowInsetsHolder(view: View, val window: Window?) {

    val insetsController: JsonSerializerConfig?

    init {
        if (window != null) {
            this.insetsController = JsonSerializerConfig(view, window)
        } else {
            this.insetsController = null
        }
    }
}
