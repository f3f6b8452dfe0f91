/*
 * Takes the Uri delivered by an image picker result and, when it is not null, writes it to
 * uriState and then passes it to the view model. A null result changes neither.
 */
package app.imagepicker.compose;

import kotlin.Unit;

import android.net.Uri;

import com.bt.barex.feature.list.account.kyc.KycFlowViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class UriResultHandler implements Function1 {
    public final int mode;
    public final KycFlowViewModel viewModel;
    public final MutableState uriState;

    public UriResultHandler(KycFlowViewModel viewModel, MutableState uriState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.uriState = uriState;
    }

    // Modes 0 and 1 store the picked image as the ID card, the others as the selfie.
    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        // The cast accepts null, so a missing result reaches the null checks below instead of
        // failing here.
        Uri uri = (Uri) result;
        switch (mode) {
            // Modes 0 and 1 run identical code, as do mode 2 and every other mode value, negative
            // ones included.
            case 0:
                if (uri != null) {
                    uriState.setValue(uri);
                    viewModel.setIdCard(uri);
                }
                return Unit.INSTANCE;
            case 1:
                if (uri != null) {
                    uriState.setValue(uri);
                    viewModel.setIdCard(uri);
                }
                return Unit.INSTANCE;
            case 2:
                if (uri != null) {
                    uriState.setValue(uri);
                    viewModel.setSelfieWithId(uri);
                }
                return Unit.INSTANCE;
            default:
                if (uri != null) {
                    uriState.setValue(uri);
                    viewModel.setSelfieWithId(uri);
                }
                return Unit.INSTANCE;
        }
    }
}
