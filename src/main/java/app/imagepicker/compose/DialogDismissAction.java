/*
 * Runs when the gallery option is chosen: it sets sheetVisible to false and starts galleryLauncher
 * with a photo picker request. The picked Uri goes to the callback registered with that launcher,
 * not back to this method. Every mode runs the same steps.
 */
package app.imagepicker.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final int mode;
    public final androidx.activity.result.ActivityResultLauncher galleryLauncher;
    public final MutableState sheetVisible;

    public DialogDismissAction(androidx.activity.result.ActivityResultLauncher galleryLauncher, MutableState sheetVisible, int mode) {
        this.mode = mode;
        this.galleryLauncher = galleryLauncher;
        this.sheetVisible = sheetVisible;
    }

    // Hides the sheet and launches the media picker for images.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    // Hiding first keeps the sheet from staying visible under the picker.
                    sheetVisible.setValue(hidden);
                    // ImageOnly limits the picker to still images, so videos cannot be chosen.
                    androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    // PickVisualMediaRequest builds the launcher input from the media type, so
                    // galleryLauncher must be registered for the PickVisualMedia contract to
                    // accept it.
                    androidx.activity.result.PickVisualMediaRequest request = androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(mediaType);
                    galleryLauncher.launch(request);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean hidden = Boolean.FALSE;
                    sheetVisible.setValue(hidden);
                    androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    androidx.activity.result.PickVisualMediaRequest request = androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(mediaType);
                    galleryLauncher.launch(request);
                    return Unit.INSTANCE;
                }
        }
    }
}
