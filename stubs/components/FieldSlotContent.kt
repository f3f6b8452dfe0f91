// Stand-in under the decompiler's name `components.FieldSlotContent` (a merged decoration lambda; no file holds its body):
// kind 4, the fleet smart-number field's decoration (VehicleInfoContent2): while the number in the vehicle state is empty
// its hint ("fleet smart number") in [hintColor], then the field itself, start-aligned in the field's box.
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui4.unchecked
import vehicleinfo.submit.VehicleInfoUiState

class FieldSlotContent(private val hintColor: Long, private val state: State<*>, @Suppress("unused") private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        val block: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                if ((state.value as VehicleInfoUiState).fleetSmartNumber.isEmpty()) {
                    Text("\u0634\u0645\u0627\u0631\u0647 \u0647\u0648\u0634\u0645\u0646\u062f \u0646\u0627\u0648\u06af\u0627\u0646", color = Color(hintColor.toULong()), fontSize = 14.sp)
                }
                unchecked<@Composable () -> Unit>(innerTextField).invoke()
            }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
        return Unit
    }
}
