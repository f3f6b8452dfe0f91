package app.imagepicker.compose;

import kotlin.Unit;

import app.dispatch.a0_2;

import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final int mode;
    public final d.i galleryLauncher;
    public final a0_2 sheetVisible;

    public DialogDismissAction(d.i galleryLauncher, a0_2 sheetVisible, int mode) {
        this.mode = mode;
        this.galleryLauncher = galleryLauncher;
        this.sheetVisible = sheetVisible;
    }

    // Hides the sheet and launches the media picker for images.
    @Override
    public final Object invoke() {
        // Both modes run the same steps. The sheet is hidden before the picker is launched.
        switch (mode) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    sheetVisible.setValue(hidden);
                    g.b_2 mediaType = g.b_2.a;
                    // A new request object is built on every call, with its field a set to
                    // g.b_2.a, and passed to galleryLauncher.b0.
                    f.j_2 request = new f.j_2();
                    request.a = mediaType;
                    galleryLauncher.b0(request);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean hidden = Boolean.FALSE;
                    sheetVisible.setValue(hidden);
                    g.b_2 mediaType = g.b_2.a;
                    f.j_2 request = new f.j_2();
                    request.a = mediaType;
                    galleryLauncher.b0(request);
                    return Unit.INSTANCE;
                }
        }
    }
}
