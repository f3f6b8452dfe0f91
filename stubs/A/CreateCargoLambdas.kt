// Stand-ins for R8's merged lambdas and statics under the shrunk package A that the create-cargo
// information step (CreateCargoComposablesKt) calls, the cases it calls: g0_2(start, top, end, bottom)
// is PaddingValues in dp; z_2(model, 1, flag) the capacity sheet's confirm (the draft's capacity set,
// the sheet closed); c0_2(focusManager, 3, onDone) the description's keyboard Done (focus cleared, then
// onDone); J_2(1) the disabled price field's change handler, which does nothing.
package A

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.model.CapacityMode
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

fun g0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

class z_2(private val model: CreateCargoViewModel, private val kind: Int, private val flag: MutableState<Any?>) : (Any?, Any?) -> Any {
    override fun invoke(mode: Any?, tonnage: Any?): Any {
        when (kind) {
            1 -> {
                model.updateCapacity(mode as CapacityMode, (tonnage as Number?)?.toDouble())
                flag.value = false
            }
        }
        return Unit
    }
}

class c0_2(private val focusManager: FocusManager, private val kind: Int, private val onDone: () -> Any?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            3 -> {
                focusManager.clearFocus()
                onDone()
            }
        }
    }
}

class J_2(private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = Unit
}
