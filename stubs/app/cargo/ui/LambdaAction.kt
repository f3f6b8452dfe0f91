// Stand-in for app.cargo.ui.LambdaAction (R8's merged click lambdas; its file cannot build: most kinds run Compose and
// serialization internals) with the kind that built code constructs: 0, the create-cargo preview's send (CargoActionBar),
// which sets the submitting flag once and hands on to CreateCargoViewModel.submitCargo.
package app.cargo.ui

import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

class LambdaAction(val selection: Any?, val target: Int, val extra: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (target) {
            0 -> {
                val submitting = extra as MutableState<Any?>
                if (!(submitting.value as Boolean)) {
                    submitting.value = true
                    (selection as CreateCargoViewModel).submitCargo()
                }
            }
        }
        return Unit
    }
}
