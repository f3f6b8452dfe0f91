package uistate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/** A screen's wish for another status bar color than the theme's; null means the theme decides. */
class StatusBarOverride(val color: Color)

object SystemBarOverrides {
    val statusBarOverride: MutableState<StatusBarOverride?> = mutableStateOf(null)
}
