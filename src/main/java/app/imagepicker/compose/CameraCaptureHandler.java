/*
 * Reacts to the boolean answer of a camera permission request. The camera opens only when the
 * answer is true and awaitingPermission is still true. In every case the flag is reset to false,
 * so a later answer cannot reopen the camera unless something sets the flag again. Every mode runs
 * the same steps.
 */
package app.imagepicker.compose;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class CameraCaptureHandler implements Function1 {
    public final int mode;
    public final Context context;
    public final androidx.activity.result.ActivityResultLauncher cameraLauncher;
    public final MutableState awaitingPermission;
    public final MutableState uriState;

    public CameraCaptureHandler(Context context, androidx.activity.result.ActivityResultLauncher cameraLauncher, MutableState awaitingPermission, MutableState uriState,
            int mode) {
        this.mode = mode;
        this.context = context;
        this.cameraLauncher = cameraLauncher;
        this.awaitingPermission = awaitingPermission;
        this.uriState = uriState;
    }

    // Opens the camera once the requested permission has been granted.
    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        boolean granted = (Boolean) result;
        switch (mode) {
            case 0:
                {
                    MutableState awaitingPermission = this.awaitingPermission;
                    if (granted && (Boolean) awaitingPermission.getValue()) {
                        // The flag is cleared before launching, so a second true answer finds it
                        // false and only resets it.
                        awaitingPermission.setValue(Boolean.FALSE);
                        Uri uri = com.google.crypto.tink.shaded.protobuf.f_2.A(context);
                        // The new Uri is put in uriState before the launch, so it is already in
                        // state when the capture result comes back.
                        uriState.setValue(uri);
                        cameraLauncher.launch(uri);
                    } else {
                        // A denial, or a true answer while no request is awaited, only clears the
                        // flag.
                        awaitingPermission.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState awaitingPermission = this.awaitingPermission;
                    if (granted && (Boolean) awaitingPermission.getValue()) {
                        awaitingPermission.setValue(Boolean.FALSE);
                        Uri uri = com.google.crypto.tink.shaded.protobuf.f_2.A(context);
                        uriState.setValue(uri);
                        cameraLauncher.launch(uri);
                    } else {
                        awaitingPermission.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
