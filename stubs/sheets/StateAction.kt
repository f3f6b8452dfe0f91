// Stand-in under the decompiler's name `sheets.StateAction` for the case of R8's merged state-setting action that the vehicle-info sheet (app/vehicle/ui/VehicleInfoSheet) builds: kind 10, the plate-letter sheet dismissed (its visibility set to false); kinds 11 and 12, ModalSheetContent's vehicle-type guide closed by its close and confirm buttons (likewise).
package sheets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
class StateAction(private val state: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 10 || kind == 11 || kind == 12) (state as MutableState<Boolean>).value = false
    }
}
