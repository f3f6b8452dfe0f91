package app.overlay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The overlay drawn over the whole window, if any; while one is shown MainActivityContent gives the
 * screens no top inset. Null when nothing overlays the screens.
 */
object OverlayState {
    val current: MutableState<Any?> = mutableStateOf(null)
}
