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
) : O6.i(2, continuation), (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // The copy shares the same state holders and view model, and starts at label 0.
        val saving = savingState
        val model = viewModel
        val result = resultState
        return ResultEffect(
            snackbar = snackbar,
            viewModel = model,
            onDone = onDone,
            resultState = result,
            modeState = modeState,
            savingState = saving,
            continuation = completion as kotlin.coroutines.Continuation<Any?>
        )
    }

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        return (create(scope, completion) as ResultEffect).invokeSuspend(Unit)
    }

    // Shows the outcome of saving: on success the draft is cleared, on error the UI state is reset
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val vm = viewModel
        // Label 1 resumes after the success message, and label 2 after the error message. Anything
        // else is an invalid resume.
        if (this.label != 0) {
            if (this.label != 1) {
                if (this.label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                kotlin.ResultKt.throwOnFailure(result)
                vm.resetUiState()
                savingState.value = false
            } else {
                kotlin.ResultKt.throwOnFailure(result)
                // The draft is cleared before onDone runs, the same order as on the non-suspending
                // path below.
                vm.clearDraft()
                onDone()
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result)
            val value = resultState.value
            // A result that is neither SuccessResult nor ErrorResult does nothing and returns
            // Unit.
            val isSuccess = value is SuccessResult
            val sb = snackbar
            if (!isSuccess) {
                if (value is ErrorResult) {
                    val message = value.message
                    // The label is set before showing the error, so a suspended call resumes in
                    // the label-2 branch.
                    this.label = 2
                    if (SnackbarController.showError(this, sb, message) == suspended) {
                        return suspended
                    }
                    vm.resetUiState()
                    // savingState is cleared only on the error path. Success leaves it to
                    // clearDraft and onDone.
                    savingState.value = false
                }
            } else {
                // The message depends on modeState being EDIT at the moment the result is read.
                val text = if (modeState.value == CreateCargoMode.EDIT) {
                    "بار با موفقیت ویرایش شد"
                } else {
                    "بار با موفقیت ثبت شد"
                }
                this.label = 1
                if (SnackbarController.showMessage(sb, text, this) == suspended) {
                    return suspended
                }
                vm.clearDraft()
                onDone()
            }
        }
        return Unit
    }
}
