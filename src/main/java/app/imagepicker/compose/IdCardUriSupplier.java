package app.imagepicker.compose;

import com.bt.barex.feature.list.account.kyc.KycFlowViewModel;

import kotlin.jvm.functions.Function0;

public final class IdCardUriSupplier implements Function0 {
    public final int mode;
    public final KycFlowViewModel viewModel;

    /**
     * The argument order differs from the field order: viewModel comes first, mode last.
     */
    public IdCardUriSupplier(KycFlowViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    // Mode 0 wraps the ID card URI in state, any other mode the selfie URI.
    @Override
    public final Object invoke() {
        // Only 0 selects the ID card. Any other value, such as 1 or 5, yields the selfie URI.
        switch (mode) {
            case 0:
                return d0.b_2.v(viewModel.getIdCardUri());
            default:
                return d0.b_2.v(viewModel.getSelfieWithIdUri());
        }
    }
}
