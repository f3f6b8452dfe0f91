/*
 * Handles a resend request by calling resendOtp on the LoginViewModel, then resetting the shared
 * state holders so entry starts over. The four digit slots become empty strings, and
 * isResendEnabled is set false through LoginScreenKt.setFlag. resendSeconds and resendCountdown
 * both restart at 120 and isOtpInvalid is cleared. Finally b(true) is called on the focus state
 * and the keyboard is hidden when a controller exists.
 */
package app.vehicle.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import P0.V0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel;

import java.util.ArrayList;

public final class ResendOtpAction implements Function0 {
    public final LoginViewModel viewModel;
    public final u0.i focusState;
    public final V0_2 focusController;
    public final d0.a0_2 otpValues;
    public final d0.a0_2 isResendEnabled;
    public final d0.a0_2 resendSeconds;
    public final d0.a0_2 resendCountdown;
    public final d0.a0_2 isOtpInvalid;

    public ResendOtpAction(
        LoginViewModel viewModel,
        u0.i focusState,
        V0_2 focusController,
        d0.a0_2 otpValues,
        d0.a0_2 isResendEnabled,
        d0.a0_2 resendSeconds,
        d0.a0_2 resendCountdown,
        d0.a0_2 isOtpInvalid
    ) {
        this.viewModel = viewModel;
        this.focusState = focusState;
        this.focusController = focusController;
        this.otpValues = otpValues;
        this.isResendEnabled = isResendEnabled;
        this.resendSeconds = resendSeconds;
        this.resendCountdown = resendCountdown;
        this.isOtpInvalid = isOtpInvalid;
    }

    @Override
    public final Object invoke() {
        // If resendOtp throws, none of the resets below take place.
        this.viewModel.resendOtp();
        // Clear all four OTP digits.
        ArrayList list = new ArrayList<>(4);
        for (int index = 0; index < 4; index++) {
            list.add("");
        }

        e7.i pattern = LoginScreenKt.otpPattern;
        this.otpValues.setValue(list);
        LoginScreenKt.setFlag(this.isResendEnabled, false);
        // Both counters take the same starting value, so a change to 120 has to be made in both
        // lines.
        this.resendSeconds.setValue(120);
        this.resendCountdown.setValue(120);
        this.isOtpInvalid.setValue(Boolean.FALSE);
        ((u0.k_2) this.focusState).b(true);
        V0_2 keyboard = this.focusController;
        if (keyboard != null) {
            ((SoftwareKeyboardController) keyboard).hide();
        }

        return Unit.INSTANCE;
    }
}
