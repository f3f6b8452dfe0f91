/*
 * Zero-argument callback that moves focus to a FocusRequester, clears focus through a FocusManager
 * and then hides the software keyboard. Every value of kind runs the same three steps in the same
 * order, so the selector does not change the behaviour. It returns null when no keyboard
 * controller was given and Unit.INSTANCE once the keyboard has been hidden.
 */
package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickLambda implements Function0 {
    /**
     * Only chooses among identical branches, so any int, negative or not, behaves the same.
     */
    public final int kind;
    public final androidx.compose.ui.focus.FocusRequester session;
    public final androidx.compose.ui.focus.FocusManager controller;
    /**
     * May be null; the check in each branch then skips hiding and makes invoke return null instead
     * of Unit.INSTANCE.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController callback;

    /**
     * The int selector comes last here, unlike the field order.
     */
    public ClickLambda(androidx.compose.ui.focus.FocusRequester sessionManager, androidx.compose.ui.focus.FocusManager eventBusManager, androidx.compose.ui.platform.SoftwareKeyboardController actionHandler, int i) {
        this.kind = i;
        this.session = sessionManager;
        this.controller = eventBusManager;
        this.callback = actionHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Any exception from requestFocus is ignored so that the focus clearing and keyboard hiding still
                // run.
                try {
                    this.session.requestFocus();
                } catch (Exception unused) {
                }
                // Runs after the focus request whether it succeeded or threw; true is passed as
                // the force argument of clearFocus.
                this.controller.clearFocus(true);
                androidx.compose.ui.platform.SoftwareKeyboardController actionHandler = this.callback;
                // A null controller ends the branch with null rather than Unit.INSTANCE, after
                // focus has already been cleared.
                if (actionHandler == null) {
                    return null;
                }
                actionHandler.hide();
                return Unit.INSTANCE;
            // Kinds 1, 2 and 3 and the default branch repeat the kind 0 sequence unchanged,
            // including the swallowed focus exception.
            case 1:
                try {
                    this.session.requestFocus();
                } catch (Exception unused2) {
                }
                this.controller.clearFocus(true);
                androidx.compose.ui.platform.SoftwareKeyboardController actionHandler2 = this.callback;
                if (actionHandler2 == null) {
                    return null;
                }
                actionHandler2.hide();
                return Unit.INSTANCE;
            case 2:
                try {
                    this.session.requestFocus();
                } catch (Exception unused3) {
                }
                this.controller.clearFocus(true);
                androidx.compose.ui.platform.SoftwareKeyboardController actionHandler3 = this.callback;
                if (actionHandler3 == null) {
                    return null;
                }
                actionHandler3.hide();
                return Unit.INSTANCE;
            case 3:
                try {
                    this.session.requestFocus();
                } catch (Exception unused4) {
                }
                this.controller.clearFocus(true);
                androidx.compose.ui.platform.SoftwareKeyboardController actionHandler4 = this.callback;
                if (actionHandler4 == null) {
                    return null;
                }
                actionHandler4.hide();
                return Unit.INSTANCE;
            default:
                try {
                    this.session.requestFocus();
                } catch (Exception unused5) {
                }
                this.controller.clearFocus(true);
                androidx.compose.ui.platform.SoftwareKeyboardController actionHandler5 = this.callback;
                if (actionHandler5 == null) {
                    return null;
                }
                actionHandler5.hide();
                return Unit.INSTANCE;
        }
    }
}
