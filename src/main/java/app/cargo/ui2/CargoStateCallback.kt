package app.cargo.ui2

import androidx.compose.runtime.MutableState

/**
 * The result callback of a load's cancel (app.cargo.ui.CargoUiAction kind 2 hands it to MyLoadsViewModel.cancelCargo);
 * no file holds its body: the busy flag [cancelling] and the confirm dialog's [dialogVisible] are cleared, and on
 * success [onDone] runs.
 */
class CargoStateCallback(
    private val onDone: () -> Any?,
    private val cancelling: MutableState<Any?>,
    private val dialogVisible: MutableState<Any?>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        cancelling.value = false
        dialogVisible.value = false
        if (ok) onDone()
    }
}
