/*
 * Wraps two LoginViewModel calls as one Function0 callback: invoke calls sendOtp when action is 0
 * and editPhoneStep for any other value, negatives included, and returns Unit either way.
 */
package app.vehicle.ui;

import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginActionLambda implements Function0 {
    public final int action;
    public final LoginViewModel viewModel;

    public LoginActionLambda(LoginViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.viewModel.sendOtp();
                break;
            default:
                this.viewModel.editPhoneStep();
        }

        return Unit.INSTANCE;
    }
}
