package app.vehicle.ui;

import P0.A0_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel;

import java.util.ArrayList;

public final class ResendOtpAction implements Function0 {
    public final LoginViewModel viewModel;
    public final androidx.compose.ui.focus.FocusManager focusState;
    public final SoftwareKeyboardController focusController;
    public final androidx.compose.runtime.MutableState otpValues;
    public final androidx.compose.runtime.MutableState isResendEnabled;
    public final androidx.compose.runtime.MutableState resendSeconds;
    public final androidx.compose.runtime.MutableState resendCountdown;
    public final androidx.compose.runtime.MutableState isOtpInvalid;

    public ResendOtpAction(
        LoginViewModel viewModel,
        androidx.compose.ui.focus.FocusManager focusState,
        SoftwareKeyboardController focusController,
        androidx.compose.runtime.MutableState otpValues,
        androidx.compose.runtime.MutableState isResendEnabled,
        androidx.compose.runtime.MutableState resendSeconds,
        androidx.compose.runtime.MutableState resendCountdown,
        androidx.compose.runtime.MutableState isOtpInvalid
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
        // Requests a new code first, then resets local state: four empty digits, resend disabled
        // and the invalid flag cleared.
        this.viewModel.resendOtp();
        // Clear all four OTP digits.
        ArrayList list = new ArrayList<>(4);
        for (int index = 0; index < 4; index++) {
            list.add("");
        }

        e7.i pattern = LoginScreenKt.otpPattern;
        this.otpValues.setValue(list);
        LoginScreenKt.setFlag(this.isResendEnabled, false);
        // Both counters restart at the same value, 120.
        this.resendSeconds.setValue(120);
        this.resendCountdown.setValue(120);
        this.isOtpInvalid.setValue(Boolean.FALSE);
        ((u0.k_2) this.focusState).b(true);
        SoftwareKeyboardController keyboard = this.focusController;
        // Skipped when no controller is present. The digit and countdown resets still apply.
        if (keyboard != null) {
            ((A0_2) keyboard).a();
        }

        return Unit.INSTANCE;
    }
}
