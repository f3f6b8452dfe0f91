/*
 * Draws a login phone field when invoked as a composable lambda. It merges the local text style
 * with this.color, builds a full-width background and field colours whose palette entries follow
 * the focused flag, remembers a value-change handler, and passes all of these to an outlined text
 * field. The constructor sets variant 0, which is the only case invoke draws; any other variant
 * returns VoidResult.instance without drawing.
 */
package app.vehicle.ui;

import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel;
import com.google.crypto.tink.shaded.protobuf.s0_2;

import core.VoidResult;
import functions.ComposeAction;
import app.ui4.TextFieldColors;
import material.FieldDefaults;
import material.TextFields;
import material.TextLocals;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.Slots;
import shape.ShapeFactory;

/**
 * The Java login form's phone field (LoginComposable's text-field variant, moved out of it whole):
 * the first commit's body of LoginContent's phone field, which LoginContent draws.
 */
public final class LoginFormComposable implements ComposeAction {

    /**
     * valueState is read as a String on each invoke to supply the field's text. The same object is
     * also handed to the remembered handler, cast to State.
     */
    public final MutableState valueState;
    public final Object viewModel;
    public final Object controller;
    public final Object navigator;
    /**
     * When focused is true, the dark palette entries are used for the background, surface and
     * error colours; when it is false, the light ones are used.
     */
    public final boolean focused;
    public final long color;
    public final long contentColor;
    public final long borderColor;
    // 0 renders the text field, 1 renders the action button
    public final int variant;

    /**
     * Text field variant. valueState is a MutableState, so a State too; the remembered
     * callback casts it to one.
     */
    public LoginFormComposable(long color, boolean focused, long contentColor, long borderColor, LoginViewModel loginViewModel, SoftwareKeyboardController keyboardController, androidx.compose.ui.focus.FocusManager focusController, MutableState valueState) {
        // keyboardController is stored in controller and focusController in navigator. invoke
        // casts them back to these types when it builds the handler.
        this.variant = 0;
        this.color = color;
        this.focused = focused;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.viewModel = loginViewModel;
        this.controller = keyboardController;
        this.navigator = focusController;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        long borderColor = this.borderColor;
        long contentColor = this.contentColor;
        Object navigator = this.navigator;
        Object viewModel = this.viewModel;
        boolean focused = this.focused;
        switch (currentVariant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // nothing changed: skip this group
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return VoidResult.instance;
                }
                // mergedStyle is also handed to PreviewInputField, so that lambda draws with the
                // same merged style as the field.
                androidx.compose.ui.text.TextStyle mergedStyle = composer.consume(TextLocals.textStyle).merge(text.TextAppearance.create(this.color, 0L, null, 0L, 0, 1, 0L, null, null, 16711678));
                MutableState currentValueState = this.valueState;
                String value = (String) currentValueState.getValue();
                androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(ui.BaseModifier.instance, 1.0f), focused ? theme.ColorPalette.darkSurface : theme.ColorPalette.lightSurface, graphics.Shapes.defaultShape);
                app.account.ui.InfoRecord keyboardOptions = new app.account.ui.InfoRecord(4, 0, 123);
                androidx.compose.ui.text.TextStyle fieldStyle = text.TextAppearance.copyOf(mergedStyle, 0L, s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null, 16777213);
                app.compose.shape.ButtonShape fieldShape = ShapeFactory.rounded(5);
                FieldDefaults fieldDefaults = FieldDefaults.instance;
                // Each surface triple and each error triple is computed the same way and fills
                // three separate slots of FieldDefaults.colors. this.color also fills three other
                // slots.
                long firstSurfaceColor = focused ? theme.ColorPalette.darkSurface : theme.ColorPalette.lightSurface;
                long secondSurfaceColor = focused ? theme.ColorPalette.darkSurface : theme.ColorPalette.lightSurface;
                long thirdSurfaceColor = focused ? theme.ColorPalette.darkSurface : theme.ColorPalette.lightSurface;
                long firstErrorColor = focused ? theme.ColorPalette.darkError : theme.ColorPalette.lightError;
                long secondErrorColor = focused ? theme.ColorPalette.darkError : theme.ColorPalette.lightError;
                long thirdErrorColor = focused ? theme.ColorPalette.darkError : theme.ColorPalette.lightError;
                TextFieldColors fieldColors = FieldDefaults.colors(this.color, this.color, contentColor, 0L, firstSurfaceColor, secondSurfaceColor, thirdSurfaceColor, 0L, this.color, 0L, firstErrorColor, secondErrorColor, thirdErrorColor, borderColor, 0L, 0L, 0L, 0L, composer, 2147452552);
                composer.startReplaceGroup(166013268);
                // The non-short-circuit | makes all three checks run on every composition. Each
                // changed call reads its own remembered slot, so skipping one with || would
                // misalign the reads that follow.
                boolean changed = composer.changedInstance(viewModel) | composer.changed(this.controller) | composer.changedInstance(navigator);
                Object remembered = composer.rememberedValue();
                Object emptySlot = Slots.empty;
                if (changed || remembered == emptySlot) {
                    // The handler captures the view model, the keyboard controller, the focus
                    // manager and currentValueState. A new handler replaces the remembered one
                    // only under the condition above.
                    remembered = new handlers.StateCallback((LoginViewModel) viewModel, (SoftwareKeyboardController) this.controller, (androidx.compose.ui.focus.FocusManager) navigator, (State) currentValueState, 6);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                // The remembered handler is cast to ClickAction2 and passed as the field's second
                // argument. PreviewInputField is wrapped in a composable lambda under the fixed
                // key -1751780660.
                TextFields.outlinedTextField(value, (functions.ClickAction2) remembered, fieldModifier, false, false, fieldStyle, null, composable.ComposableLambdaFactory.create(-1751780660, new PreviewInputField(focused, mergedStyle, 0), composer), null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, fieldShape, fieldColors, composer, 12582912, 12779520, 0, 1933144);
                return VoidResult.instance;
        }
        // This file holds variant 0 only (the button variant stays in LoginComposable).
        return VoidResult.instance;
    }
}
