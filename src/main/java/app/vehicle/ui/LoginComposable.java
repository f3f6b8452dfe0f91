/*
 * Renders the login action button inside Compose. Each invoke either skips when the changed bits
 * report nothing new, or remembers a click handler keyed on every captured input and passes it
 * with the three colours to actionButton. The handler is a FieldStateAction built from the focused
 * flag, the click action and the three MutableState holders.
 */
package app.vehicle.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import core.VoidResult;
import functions.ComposeAction;

import kotlin.jvm.functions.Function0;

public final class LoginComposable implements ComposeAction {

    public final MutableState valueState;
    public final Object viewModel;
    public final Object controller;
    public final Object navigator;
    public final boolean focused;
    public final long color;
    public final long contentColor;
    public final long borderColor;
    // 0 renders the text field, 1 renders the action button
    public final int variant;

    /**
     * The constructor always sets variant to 1. viewModel, controller and navigator are stored as
     * Object but are only assigned here from typed parameters, so the casts in invoke hold.
     */
    public LoginComposable(MutableState valueState, boolean focused, MutableState viewModelState, Function0 clickAction, MutableState navigatorState, long color, long contentColor, long borderColor) {
        this.variant = 1;
        this.valueState = valueState;
        this.focused = focused;
        this.viewModel = viewModelState;
        this.controller = clickAction;
        this.navigator = navigatorState;
        this.color = color;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        long borderColor = this.borderColor;
        long contentColor = this.contentColor;
        Object navigator = this.navigator;
        Object viewModel = this.viewModel;
        boolean focused = this.focused;
        // Only a default branch exists, so every variant value takes the action-button path.
        switch (currentVariant) {
            default:
                Composer composer2 = (Composer) composerArg;
                // nothing changed: skip this group
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return VoidResult.instance;
                }
                // The replace group brackets the remembered handler; start and end must stay
                // paired, or the composer's group nesting is left unbalanced.
                composer2.startReplaceGroup(-1318290573);
                Object emptySlot2 = d0.n_2.a;
                // Unlike the text field, every input keys this handler, including the focused flag
                // and valueState. A change to any of them builds a new FieldStateAction.
                boolean changed2 = composer2.changed(this.valueState) | composer2.changed(focused) | composer2.changed((MutableState) viewModel) | composer2.changed((Function0) this.controller) | composer2.changed((MutableState) navigator);
                Object remembered2 = composer2.rememberedValue();
                // A new handler is built when any key changed or the stored value is still
                // emptySlot2; otherwise the earlier handler is reused as it is.
                if (changed2 || remembered2 == emptySlot2) {
                    Function0 clickAction = (Function0) this.controller;
                    MutableState currentValueState2 = this.valueState;
                    boolean currentFocused = this.focused;
                    MutableState viewModelState = (MutableState) viewModel;
                    MutableState navigatorState = (MutableState) navigator;
                    remembered2 = new FieldStateAction(currentFocused, clickAction, currentValueState2, viewModelState, navigatorState, 1);
                    composer2.updateRememberedValue(remembered2);
                }
                Function0 onClick = (Function0) remembered2;
                composer2.endReplaceGroup();
                // The button gets the remembered FieldStateAction as its click, not
                // this.controller directly, so a click goes through the wrapper built from the
                // captured states.
                com.bt.barex.app.AppComponents.actionButton(onClick, this.color, this.contentColor, this.borderColor, null, null, false, composer2, 12582918);
                return VoidResult.instance;
        }
    }
}
