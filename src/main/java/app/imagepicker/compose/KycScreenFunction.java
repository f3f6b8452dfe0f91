/*
 * Calls one of three screen functions again with the arguments saved at construction. Mode 0 calls
 * KycScreens.KycFlowScreen, mode 1 calls d_2.h and any other mode calls f_2.k. Each gets the two
 * actions, the view model, the composer passed in, and flags made from the saved changed value.
 */
package app.imagepicker.compose;

import kotlin.Unit;

import com.bt.barex.feature.list.account.kyc.KycFlowViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KycScreenFunction implements Function2 {
    public final int mode;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final KycFlowViewModel viewModel;
    public final int changed;

    public KycScreenFunction(Function0 primaryAction, Function0 secondaryAction, KycFlowViewModel viewModel,
            int changed, int mode) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    // Recomposes the screen of the given mode with the same arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                {
                    // OR-ing with 1 sets the lowest bit before d0.b_2.C sees the value; for
                    // example, a saved 6 becomes 7 and a saved 7 stays 7.
                    int flags = d0.b_2.C(changed | 1);
                    com.bt.barex.app.KycScreens.KycFlowScreen(primaryAction, secondaryAction, viewModel, composer,
                            flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = d0.b_2.C(changed | 1);
                    com.google.crypto.tink.shaded.protobuf.d_2.h(primaryAction, secondaryAction, viewModel, composer,
                            flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = d0.b_2.C(changed | 1);
                    com.google.crypto.tink.shaded.protobuf.f_2.k(primaryAction, secondaryAction, viewModel, composer,
                            flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
