/*
 * Submits the entered OTP when invoked, but only if isFormValid is true and otpState.loading is
 * false. It then calls u0.i.a on the focus state and hides the keyboard when a controller exists.
 * Next it turns the digit list into a String through J6.n_2.A0 and passes it, with a
 * ForwardingCallback around onVerified, to LoginViewModel.verifyOtp. In every case it returns
 * Unit.
 */
package app.vehicle.ui;

import app.pelsanex.ui.ForwardingCallback;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import P0.V0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel;

import vehicleinfo.submit.LoginUiState;

import java.util.List;

public final class VerifyOtpAction implements Function0 {
    public final boolean isFormValid;
    public final LoginUiState otpState;
    public final u0.i focusState;
    public final V0_2 focusController;
    public final LoginViewModel viewModel;
    public final d0.a0_2 otpValues;
    public final V6.c_2 onVerified;

    public VerifyOtpAction(
        boolean isFormValid,
        LoginUiState otpState,
        u0.i focusState,
        V0_2 focusController,
        LoginViewModel viewModel,
        d0.a0_2 otpValues,
        V6.c_2 onVerified
    ) {
        this.isFormValid = isFormValid;
        this.otpState = otpState;
        this.focusState = focusState;
        this.focusController = focusController;
        this.viewModel = viewModel;
        this.otpValues = otpValues;
        this.onVerified = onVerified;
    }

    @Override
    public final Object invoke() {
        // Both inputs were captured at construction, so the check sees their values from when this
        // action was built, not live ones.
        if (this.isFormValid && !this.otpState.loading) {
            u0.i.a(this.focusState);
            V0_2 keyboard = this.focusController;
            if (keyboard != null) {
                ((SoftwareKeyboardController) keyboard).hide();
            }

            e7.i pattern = LoginScreenKt.otpPattern;
            // The otpValues holder must contain a List; any other value fails the cast.
            String otpString = J6.n_2.A0((Iterable) (List) this.otpValues.getValue(), "", null, null, null, 62);
            ForwardingCallback callback = new ForwardingCallback(9, this.onVerified);
            this.viewModel.verifyOtp(otpString, callback);
        }

        return Unit.INSTANCE;
    }
}
