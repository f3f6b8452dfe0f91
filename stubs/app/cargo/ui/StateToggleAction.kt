// Stand-in under the decompiler's name `app.cargo.ui.StateToggleAction` for the case of R8's merged state action that VehicleInfoScreen.java builds (declared nowhere): kind 5, its confirm dialog dismissed (the dialog's flag set to false).
package app.cargo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class StateToggleAction(@Suppress("UNUSED_PARAMETER") uiState: State<*>, private val flag: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 5) (flag as MutableState<Boolean>).value = false
    }
}
