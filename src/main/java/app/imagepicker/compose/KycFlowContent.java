/*
 * Composes a KYC screen from a top bar, a bottom bar and a body. Each part is wrapped by l0.e_2.d
 * under its own integer key and handed with containerColor to app.ui4.S1_2.a. While sheetVisible
 * is true, an image source sheet is also passed to a0.n1_2.a. The same MutableState objects go to
 * several children: sheetVisible to the bottom bar and the sheet, and formState to the bottom bar
 * and the body. A change made by one part therefore shows up in this content and in the others on
 * recomposition. The three launchers, uriState and awaitingPermission pass unchanged to the sheet.
 */
package app.imagepicker.compose;


import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.fleet.StateAccessor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KycFlowContent implements Function2 {
    public final int mode;
    /**
     * Colors are held as long, the packed form a Compose Color value takes when passed through
     * Java.
     */
    public final long containerColor;
    public final long headerColor;
    public final long headerContentColor;
    public final Function0 onBack;
    public final long actionColor;
    public final Function0 onSubmit;
    public final MutableState formState;
    public final MutableState sheetVisible;
    public final long surfaceColor;
    public final long secondaryTextColor;
    public final Context context;
    public final androidx.activity.result.ActivityResultLauncher cameraLauncher;
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;
    public final androidx.activity.result.ActivityResultLauncher galleryLauncher;
    public final MutableState uriState;
    public final MutableState awaitingPermission;

    public KycFlowContent(long containerColor, long headerColor, long headerContentColor, Function0 onBack,
            long actionColor, Function0 onSubmit, MutableState formState, MutableState sheetVisible, long surfaceColor,
            long secondaryTextColor, Context context, androidx.activity.result.ActivityResultLauncher cameraLauncher, androidx.activity.result.ActivityResultLauncher permissionLauncher,
            androidx.activity.result.ActivityResultLauncher galleryLauncher, MutableState uriState, MutableState awaitingPermission, int mode) {
        this.mode = mode;
        this.containerColor = containerColor;
        this.headerColor = headerColor;
        this.headerContentColor = headerContentColor;
        this.onBack = onBack;
        this.actionColor = actionColor;
        this.onSubmit = onSubmit;
        this.formState = formState;
        this.sheetVisible = sheetVisible;
        this.surfaceColor = surfaceColor;
        this.secondaryTextColor = secondaryTextColor;
        this.context = context;
        this.cameraLauncher = cameraLauncher;
        this.permissionLauncher = permissionLauncher;
        this.galleryLauncher = galleryLauncher;
        this.uriState = uriState;
        this.awaitingPermission = awaitingPermission;
    }

    // Lays out the scaffold and, while it is visible, the image source sheet.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Mode 0 passes 3 to PageContent and 0 to KycBottomBar and ImageSourceSheet; any other
        // mode passes 5, 1 and 1. Each branch also uses its own set of integer keys.
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Layout is skipped only when the low two bits of the flags equal 2 and
                    // composer.getSkipping() is true. For example, flags 6 (6 & 3 = 2) can skip, while 7 (7
                    // & 3 = 3) always lays out.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        // Skipping leaves the previous layout in place, sheet included. Nothing
                        // below runs, so sheetVisible is not read in that pass.
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.internal.ComposableLambda topBar = l0.e_2.d(639600014,
                                new PageContent(3, headerColor, headerContentColor, onBack), composer);
                        androidx.compose.runtime.internal.ComposableLambda bottomBar = l0.e_2.d(1803181199,
                                new KycBottomBar(actionColor, onSubmit, formState, sheetVisible, 0), composer);
                        androidx.compose.runtime.internal.ComposableLambda body = l0.e_2.d(819693401, new KycScreenBody(surfaceColor, headerContentColor,
                                headerColor, secondaryTextColor, actionColor, formState, context), composer);
                        // Both modes pass the same containerColor and the same int arguments after
                        // composer, with the three lambdas in the same slots.
                        app.ui4.S1_2.a(null, topBar, bottomBar, null, null, 0, containerColor, 0L, null, body, composer,
                                805306800, 441);
                        // Reading sheetVisible during composition means that setting it to false
                        // drops the sheet on the next recomposition. CameraPermissionLauncher and
                        // DialogDismissAction both set it to false.
                        if ((Boolean) sheetVisible.getValue()) {
                            // composer.startReplaceGroup(1699579689) opens a section that composer.p(false) below
                            // closes. Keep both calls, and nothing between them that could exit
                            // early.
                            composer.startReplaceGroup(1699579689);
                            // When rememberedValue returns d0.n_2.a, a StateAccessor over
                            // sheetVisible is built and stored with updateRememberedValue. Later
                            // passes read back that same object, so onDismiss keeps one identity
                            // across recompositions.
                            Object remembered = composer.rememberedValue();
                            if (remembered == d0.n_2.a) {
                                remembered = new StateAccessor(sheetVisible, 25);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onDismiss = (Function0) remembered;
                            composer.endReplaceGroup();
                            // onDismiss goes first, and the ImageSourceSheet content goes last
                            // before the composer. That content is built with the same launchers
                            // and states as the rest of this screen and with this branch's index
                            // 0. The other arguments are fixed literals.
                            a0.n1_2.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                                    l0.e_2.d(-576961405, new ImageSourceSheet(context, cameraLauncher,
                                            permissionLauncher, galleryLauncher, sheetVisible, uriState,
                                            awaitingPermission, 0), composer), composer, 6, 3072,
                                    8190);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Takes the same steps as mode 0 with its own keys, except that the StateAccessor here
            // is built with 28 instead of 25 and ImageSourceSheet gets index 1.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.internal.ComposableLambda topBar = l0.e_2.d(-840043890,
                                new PageContent(5, headerColor, headerContentColor, onBack), composer);
                        androidx.compose.runtime.internal.ComposableLambda bottomBar = l0.e_2.d(-717139953,
                                new KycBottomBar(actionColor, onSubmit, formState, sheetVisible, 1), composer);
                        // Here context comes before actionColor and formState, unlike mode 0 where
                        // it is last, so this call reaches a different KycScreenBody constructor;
                        // keep each order with its branch.
                        androidx.compose.runtime.internal.ComposableLambda body = l0.e_2.d(1133943769, new KycScreenBody(surfaceColor, headerContentColor,
                                headerColor, secondaryTextColor, context, actionColor, formState), composer);
                        app.ui4.S1_2.a(null, topBar, bottomBar, null, null, 0, containerColor, 0L, null, body, composer,
                                805306800, 441);
                        if ((Boolean) sheetVisible.getValue()) {
                            composer.startReplaceGroup(-2036130393);
                            Object remembered = composer.rememberedValue();
                            if (remembered == d0.n_2.a) {
                                remembered = new StateAccessor(sheetVisible, 28);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onDismiss = (Function0) remembered;
                            composer.endReplaceGroup();
                            a0.n1_2.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                                    l0.e_2.d(-1381832189, new ImageSourceSheet(context, cameraLauncher,
                                            permissionLauncher, galleryLauncher, sheetVisible, uriState,
                                            awaitingPermission, 1), composer), composer, 6, 3072,
                                    8190);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
