package app.cargo2

import androidx.compose.runtime.MutableState

/** The loads screens' shared helpers (an R8-merged group in the build): state writes from their coroutines. */
object LoadsScreenHelper {
    @JvmStatic
    fun updateBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
