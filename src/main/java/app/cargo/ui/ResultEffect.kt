/*
 * Reacts once to the value held in resultState. It reports success or error through
 * SnackbarController and updates the view model and savingState to match.
 */
package app.cargo.ui

import app.snackbar.SnackbarController
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

class ResultEffect(
    val snackbar: SnackbarController,
    val viewModel: CreateCargoViewModel,
    val onDone: () -> Unit,
    val resultState: androidx.compose.runtime.MutableState<Any?>,
    val modeState: androidx.compose.runtime.MutableState<Any?>,
    val savingState: androidx.compose.runtime.MutableState<Any?>,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Shows the outcome of saving: on success the draft is cleared, on error the UI state is reset
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val vm = viewModel
        val value = resultState.value
        val isSuccess = value is SuccessResult
        val sb = snackbar
        // A value that is neither SuccessResult nor ErrorResult, including null, does nothing.
        if (!isSuccess) {
            if (value is ErrorResult) {
                val message = value.message
                SnackbarController.showError(sb, message)
                vm.resetUiState()
                // savingState is reset only on error, and the success path leaves it as it was.
                savingState.value = false
            }
        } else {
            // Any modeState value other than EDIT, including null, picks the second message.
            val text = if (modeState.value == CreateCargoMode.EDIT) {
                "بار با موفقیت ویرایش شد"
            } else {
                "بار با موفقیت ثبت شد"
            }
            SnackbarController.showSuccess(sb, text)
            // The draft is cleared before onDone runs.
            vm.clearDraft()
            onDone()
        }
    }
}
