// R8's merged click lambdas that app.fleet.LoadsScreenContent (the search page) calls under the decompiler's names in
// package actions (declared nowhere).
package actions

import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.MyLoadsViewModel

/** Kinds 28 (origin) and 29 (destination) open that picker: the first commit's app.cargo.ui.FieldValueSetter. */
typealias StateUpdate = app.cargo.ui.FieldValueSetter

/**
 * Kind 5, the search button: hands the view model's origin and destination (no destination for "all cities") and
 * [vehicleTypes] to [onSearch] (RouteBuilder, which opens the results). No file holds its body.
 */
class ViewModelAction(
    private val vm: MyLoadsViewModel,
    private val onSearch: (Any?, Any?, Any?) -> Unit,
    private val vehicleTypes: MutableState<List<String>>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 5) onSearch(vm.originSelectionToken, vm.destinationSelectionToken?.takeUnless { it == "__all_cities__" }, vehicleTypes.value)
    }
}
