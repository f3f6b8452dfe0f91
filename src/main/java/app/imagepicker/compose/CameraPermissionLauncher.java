/*
 * Runs when the camera option is chosen: it hides the sheet, then either opens the camera at once
 * or asks for the camera permission. If z1.a_2.a returns zero for the camera permission string, a
 * fresh Uri from f_2.A is stored in uriState and given to cameraLauncher. Any other value sets
 * awaitingPermission and launches permissionLauncher, and CameraCaptureHandler checks that flag
 * when the answer arrives. Every mode runs the same steps.
 */
package app.imagepicker.compose;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class CameraPermissionLauncher implements Function0 {
    public final int mode;
    public final Context context;
    public final androidx.activity.result.ActivityResultLauncher cameraLauncher;
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;
    public final MutableState sheetVisible;
    public final MutableState uriState;
    public final MutableState awaitingPermission;

    public CameraPermissionLauncher(Context context, androidx.activity.result.ActivityResultLauncher cameraLauncher, androidx.activity.result.ActivityResultLauncher permissionLauncher, MutableState sheetVisible,
            MutableState uriState, MutableState awaitingPermission, int mode) {
        this.mode = mode;
        this.context = context;
        this.cameraLauncher = cameraLauncher;
        this.permissionLauncher = permissionLauncher;
        this.sheetVisible = sheetVisible;
        this.uriState = uriState;
        this.awaitingPermission = awaitingPermission;
    }

    // Hides the sheet, then opens the camera or asks for the camera permission first.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    // The sheet is hidden first in both paths, so it does not stay open behind the
                    // camera or the permission prompt.
                    sheetVisible.setValue(hidden);
                    Context context = this.context;
                    // Zero is the value of Android's PackageManager.PERMISSION_GRANTED; any
                    // nonzero result takes the request path.
                    if (z1.a_2.a(context, "android.permission.CAMERA") == 0) {
                        Uri uri = com.google.crypto.tink.shaded.protobuf.f_2.A(context);
                        uriState.setValue(uri);
                        cameraLauncher.launch(uri);
                    } else {
                        Boolean awaiting = Boolean.TRUE;
                        // The flag is set before the request launches, so it is already true when
                        // the answer callback reads it.
                        awaitingPermission.setValue(awaiting);
                        permissionLauncher.launch("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean hidden = Boolean.FALSE;
                    sheetVisible.setValue(hidden);
                    Context context = this.context;
                    if (z1.a_2.a(context, "android.permission.CAMERA") == 0) {
                        Uri uri = com.google.crypto.tink.shaded.protobuf.f_2.A(context);
                        uriState.setValue(uri);
                        cameraLauncher.launch(uri);
                    } else {
                        Boolean awaiting = Boolean.TRUE;
                        awaitingPermission.setValue(awaiting);
                        permissionLauncher.launch("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
