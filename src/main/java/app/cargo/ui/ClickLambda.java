package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickLambda implements Function0 {
    public final int kind;
    public final u0.p_2 session;
    public final androidx.compose.ui.focus.FocusManager controller;
    public final androidx.compose.ui.platform.SoftwareKeyboardController callback;

    public ClickLambda(u0.p_2 sessionManager, androidx.compose.ui.focus.FocusManager eventBusManager, androidx.compose.ui.platform.SoftwareKeyboardController actionHandler, int i) {
        this.kind = i;
        this.session = sessionManager;
        this.controller = eventBusManager;
        this.callback = actionHandler;
    }

    @Override
    public final Object invoke() {
        // Every kind runs identical steps, so kind does not change behaviour here.
        switch (this.kind) {
            case 0:
                // Any exception from b is ignored so that the controller update and callback still
                // run.
                try {
                    u0.p_2.b(this.session);
                } catch (Exception unused) {
                }
                ((u0.k_2) this.controller).b(true);
                androidx.compose.ui.platform.SoftwareKeyboardController actionHandler = this.callback;
                // Without a callback this returns null rather than Unit, so callers must accept
                // either.
                if (actionHandler == null) {
                    return null;
                }
                ((P0.A0_2) actionHandler).a();
                return Unit.INSTANCE;
            case 1:
                try {
                    u0.p_2.b(this.session);
                } catch (Exception unused2) {
                }
                ((u0.k_2) this.controller).b(true);
                androidx.compose.ui.platform.SoftwareKeyboardController actionHandler2 = this.callback;
                if (actionHandler2 == null) {
                    return null;
                }
                ((P0.A0_2) actionHandler2).a();
                return Unit.INSTANCE;
            case 2:
                try {
                    u0.p_2.b(this.session);
                } catch (Exception unused3) {
                }
                ((u0.k_2) this.controller).b(true);
                androidx.compose.ui.platform.SoftwareKeyboardController actionHandler3 = this.callback;
                if (actionHandler3 == null) {
                    return null;
                }
                ((P0.A0_2) actionHandler3).a();
                return Unit.INSTANCE;
            case 3:
                try {
                    u0.p_2.b(this.session);
                } catch (Exception unused4) {
                }
                ((u0.k_2) this.controller).b(true);
                androidx.compose.ui.platform.SoftwareKeyboardController actionHandler4 = this.callback;
                if (actionHandler4 == null) {
                    return null;
                }
                ((P0.A0_2) actionHandler4).a();
                return Unit.INSTANCE;
            default:
                try {
                    u0.p_2.b(this.session);
                } catch (Exception unused5) {
                }
                ((u0.k_2) this.controller).b(true);
                androidx.compose.ui.platform.SoftwareKeyboardController actionHandler5 = this.callback;
                if (actionHandler5 == null) {
                    return null;
                }
                ((P0.A0_2) actionHandler5).a();
                return Unit.INSTANCE;
        }
    }
}
