package app.imagepicker.compose;

import app.fleet.PageContent;
import app.fleet.StateAccessor;

import kotlin.Unit;

import android.content.Context;

import app.dispatch.a0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KycFlowContent implements Function2 {
    public final int mode;
    public final long containerColor;
    public final long headerColor;
    public final long headerContentColor;
    public final Function0 onBack;
    public final long actionColor;
    public final Function0 onSubmit;
    public final a0_2 formState;
    public final a0_2 sheetVisible;
    public final long surfaceColor;
    public final long secondaryTextColor;
    public final Context context;
    public final d.i cameraLauncher;
    public final d.i permissionLauncher;
    public final d.i galleryLauncher;
    public final a0_2 uriState;
    public final a0_2 awaitingPermission;

    public KycFlowContent(long containerColor, long headerColor, long headerContentColor, Function0 onBack,
            long actionColor, Function0 onSubmit, a0_2 formState, a0_2 sheetVisible, long surfaceColor,
            long secondaryTextColor, Context context, d.i cameraLauncher, d.i permissionLauncher,
            d.i galleryLauncher, a0_2 uriState, a0_2 awaitingPermission, int mode) {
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
        // Mode 0 and the other modes use different group keys, a different PageContent variant (3
        // or 5), KycBottomBar and sheet mode (0 or 1), and StateAccessor tag (25 or 28).
        switch (mode) {
            case 0:
                {
                    d0.s_2 composer = (d0.s_2) composerArg;
                    // Layout is skipped only when the low two bits of the flags equal 2 and
                    // composer.E() is true. For example, flags 6 (6 & 3 = 2) can skip, while 7 (7
                    // & 3 = 3) always lays out.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        l0.d_2 topBar = l0.e_2.d(639600014,
                                new PageContent(3, headerColor, headerContentColor, onBack), composer);
                        l0.d_2 bottomBar = l0.e_2.d(1803181199,
                                new KycBottomBar(actionColor, onSubmit, formState, sheetVisible, 0), composer);
                        // In mode 0 the context goes last. Mode 1 passes it before actionColor,
                        // which selects a different KycScreenBody constructor.
                        l0.d_2 body = l0.e_2.d(819693401, new KycScreenBody(surfaceColor, headerContentColor,
                                headerColor, secondaryTextColor, actionColor, formState, context), composer);
                        app.ui4.S1_2.a(null, topBar, bottomBar, null, null, 0, containerColor, 0L, null, body, composer,
                                805306800, 441);
                        // The sheet exists only while sheetVisible is true. The sheet actions in
                        // this package set it to false before launching the camera, the permission
                        // request or the picker.
                        if ((Boolean) sheetVisible.getValue()) {
                            // composer.b0(1699579689) opens a section that composer.p(false) below
                            // closes. Keep both calls, and nothing between them that could exit
                            // early.
                            composer.b0(1699579689);
                            Object remembered = composer.P();
                            // A new StateAccessor is built only when composer.P() returns
                            // d0.n_2.a, and is then stored with m0. Otherwise the stored object is
                            // reused as the dismiss callback.
                            if (remembered == d0.n_2.a) {
                                remembered = new StateAccessor(sheetVisible, 25);
                                composer.m0(remembered);
                            }
                            Function0 onDismiss = (Function0) remembered;
                            composer.p(false);
                            a0.n1_2.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                                    l0.e_2.d(-576961405, new ImageSourceSheet(context, cameraLauncher,
                                            permissionLauncher, galleryLauncher, sheetVisible, uriState,
                                            awaitingPermission, 0), composer), composer, 6, 3072,
                                    8190);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    d0.s_2 composer = (d0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        l0.d_2 topBar = l0.e_2.d(-840043890,
                                new PageContent(5, headerColor, headerContentColor, onBack), composer);
                        l0.d_2 bottomBar = l0.e_2.d(-717139953,
                                new KycBottomBar(actionColor, onSubmit, formState, sheetVisible, 1), composer);
                        // Here context comes before actionColor, the reverse of mode 0's
                        // KycScreenBody argument order.
                        l0.d_2 body = l0.e_2.d(1133943769, new KycScreenBody(surfaceColor, headerContentColor,
                                headerColor, secondaryTextColor, context, actionColor, formState), composer);
                        app.ui4.S1_2.a(null, topBar, bottomBar, null, null, 0, containerColor, 0L, null, body, composer,
                                805306800, 441);
                        if ((Boolean) sheetVisible.getValue()) {
                            // This key, -2036130393, is mode 1's counterpart to 1699579689 and is
                            // likewise closed by composer.p(false).
                            composer.b0(-2036130393);
                            Object remembered = composer.P();
                            // The dismiss callback is created once with tag 28 and reused on later
                            // passes while P() returns the stored object.
                            if (remembered == d0.n_2.a) {
                                remembered = new StateAccessor(sheetVisible, 28);
                                composer.m0(remembered);
                            }
                            Function0 onDismiss = (Function0) remembered;
                            composer.p(false);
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
