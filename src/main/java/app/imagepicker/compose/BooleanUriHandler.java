/*
 * Handles the boolean outcome of a camera capture. Only when the outcome is true and pendingUri
 * holds a non-null Uri does that Uri move into uriState and then into the view model. The int
 * mode, fixed at construction, decides whether the Uri is stored with setIdCard or
 * setSelfieWithId.
 */
package app.imagepicker.compose;

import kotlin.Unit;

import android.net.Uri;

import com.bt.barex.feature.list.account.kyc.KycFlowViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class BooleanUriHandler implements Function1 {
    public final int mode;
    public final MutableState pendingUri;
    public final KycFlowViewModel viewModel;
    public final MutableState uriState;

    public BooleanUriHandler(MutableState pendingUri, KycFlowViewModel viewModel, MutableState uriState, int mode) {
        this.mode = mode;
        this.pendingUri = pendingUri;
        this.viewModel = viewModel;
        this.uriState = uriState;
    }

    // On a successful capture the pending URI becomes the ID card (mode 0) or the selfie.
    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        // The result must be a Boolean; a null here fails on unboxing.
        boolean success = (Boolean) result;
        switch (mode) {
            case 0:
                if (success) {
                    Uri value = (Uri) pendingUri.getValue();
                    // A success with no pending Uri changes nothing, so uriState and the view
                    // model keep their earlier values.
                    if (value != null) {
                        uriState.setValue(value);
                        viewModel.setIdCard(value);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (success) {
                    Uri value = (Uri) pendingUri.getValue();
                    if (value != null) {
                        uriState.setValue(value);
                        viewModel.setSelfieWithId(value);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
