// Stand-in for R8's merged click lambda the decompiler named app.callbacks.StateResetAction (declared nowhere): the
// kinds app.fleet.SearchScreenContent uses, which are app.pelsanex.ui.MultiActionLambda's tags 2 and 3 (that file, mostly
// library internals, is out of the build), with the same seven arguments.
package app.callbacks

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.fleet.ClearStateCoroutine
import app.fleet.isLocationEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 2 (the origin picker's "around me"; context, locationRequested, pickerTarget, hasLocationPermission,
 * showLocationSheet, locationEnabled): a fix is asked for the origin; without access the location sheet opens,
 * with it the location switch is read again.
 * Kind 3 (the settings sheet's dismiss; scope, sheet, its flag and three more): ClearStateCoroutine hides the sheet
 * and clears them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class StateResetAction(
    private val result: Any?, private val operator: Any?, private val state: Any?, private val deliveryOutcome: MutableState<*>,
    private val viewModel: MutableState<*>, private val notesReport: MutableState<*>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                (operator as MutableState<Boolean>).value = true
                (state as MutableState<String>).value = "origin"
                if (!(deliveryOutcome as MutableState<Boolean>).value) {
                    (viewModel as MutableState<Boolean>).value = true
                } else {
                    (notesReport as MutableState<Boolean>).value = isLocationEnabled(result as Context)
                }
            }
            3 -> (result as CoroutineScope).launch(
                block = ClearStateCoroutine(
                    operator as SheetState,
                    state as MutableState<Boolean>,
                    deliveryOutcome as MutableState<Boolean>,
                    viewModel as MutableState<Boolean>,
                    notesReport as MutableState<String>,
                )::invoke,
            )
        }
    }
}
