package app.fleet

import androidx.compose.runtime.MutableState

/** Writes whether location is on into the location screens' flag (LinkOpener, PermissionObserver). */
fun setLocationEnabled(state: MutableState<Boolean>, enabled: Boolean) {
    state.value = enabled
}
