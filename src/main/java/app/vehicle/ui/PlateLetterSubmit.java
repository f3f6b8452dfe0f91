/*
 * Serves as a no-argument click callback that takes one plate letter. When invoked, it calls
 * E0.HapticFeedbacks.a with the stored feedback object and 0, then passes the letter to the view
 * model. Last, it hands the coroutine scope and a new ResetStateCoroutine to h7.x_2.x.
 */
package app.vehicle.ui;

import androidx.compose.material3.SheetState;

import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlateLetterSubmit implements Function0 {
    public final androidx.compose.ui.hapticfeedback.HapticFeedback formState;
    public final VehicleInfoViewModel viewModel;
    public final String plateLetter;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SheetState messageState;
    public final androidx.compose.ui.focus.FocusRequester dialogAction;
    public final androidx.compose.runtime.MutableState errorState;


    public PlateLetterSubmit(androidx.compose.ui.hapticfeedback.HapticFeedback formState, VehicleInfoViewModel viewModel, String plateLetter, kotlinx.coroutines.CoroutineScope scope,
            SheetState messageState, androidx.compose.ui.focus.FocusRequester dialogAction, androidx.compose.runtime.MutableState errorState) {
        this.formState = formState;
        this.viewModel = viewModel;
        this.plateLetter = plateLetter;
        this.scope = scope;
        this.messageState = messageState;
        this.dialogAction = dialogAction;
        this.errorState = errorState;
    }

    @Override
    public Object invoke() {
        E0.HapticFeedbacks.a(this.formState, 0);
        // The view model gets the new letter before the ResetStateCoroutine is built, so that
        // coroutine starts after the letter change is already recorded.
        this.viewModel.onPlateLetterChanged(this.plateLetter);
        // The sheet state, focus requester and error state go only into ResetStateCoroutine; this
        // object does nothing else with them.
        h7.x_2.x(
                this.scope,
                null,
                null,
                new ResetStateCoroutine(this.messageState, this.dialogAction, this.errorState, null),
                3
        );
        return Unit.INSTANCE;
    }
}
