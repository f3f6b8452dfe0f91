/*
 * Draws the fleet smart-number text field, either directly or inside a left-to-right layout
 * direction. Mode 0 reads VehicleInfoUiState from the State, builds the field's modifier, text
 * style and keyboard options, and remembers its two callbacks. It then passes all of these to
 * J.k_2.b. Any other mode supplies LayoutDirection.Ltr and nests a mode-0 copy as the content, so
 * nesting stops after one level. All fields except mode are shared unchanged between the two
 * levels.
 */
package app.vehicle.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import P0.z0_2;

import app.ui4.J2_2;

import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;

import components.FieldSlotContent;

import androidx.compose.runtime.ProvidedValue;
import app.dispatch.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import vehicleinfo.submit.VehicleInfoUiState;

/**
 * Two-mode content lambda. Mode 0 draws the fleet smart-number field. Any other mode wraps a
 * mode-0 copy of this object together with the value built from LayoutDirection.Ltr.
 */
public final class VehicleInfoContent2 implements Function2 {
    /**
     * Selects the switch branch in invoke; 0 is the field itself, and every other value is the
     * direction wrapper.
     */
    public final int mode;
    public final long color;
    public final SoftwareKeyboardController state;
    public final androidx.compose.ui.focus.FocusManager callback;
    public final VehicleInfoViewModel viewModel;
    public final androidx.compose.runtime.State textState;
    public final long textColor;
    public final androidx.compose.ui.focus.FocusRequester modifier;

    public VehicleInfoContent2(
            androidx.compose.ui.focus.FocusRequester modifier,
            long color,
            SoftwareKeyboardController state,
            androidx.compose.ui.focus.FocusManager callback,
            VehicleInfoViewModel viewModel,
            androidx.compose.runtime.State textState,
            long textColor,
            int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.color = color;
        this.state = state;
        this.callback = callback;
        this.viewModel = viewModel;
        this.textState = textState;
        this.textColor = textColor;
    }

    @Override
    public Object invoke(Object obj, Object currentComposer) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) currentComposer).intValue();
        switch (mode) {
            case 0: {
                // The low two change bits equal to 2 mean no argument changed; together with a
                // skipping composer, the whole group is skipped and the existing output stays.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int stable = StableMarker.value;
                    androidx.compose.runtime.State textState = this.textState;
                    // The text shown comes from the UI state on each recomposition, so the field
                    // displays whatever the view model last published.
                    String smartNumber = ((VehicleInfoUiState) textState.getValue()).getFleetSmartNumber();
                    androidx.compose.ui.Modifier fieldModifier = androidx.compose.ui.focus.a_2.a(
                            androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c,
                                    Dimens.horizontalPadding, 0.0F, 2),
                            this.modifier);
                    androidx.compose.ui.text.TextStyle baseStyle = (androidx.compose.ui.text.TextStyle) composer.consume(J2_2.a);
                    long textSize = Dimens.fieldTextSize;
                    androidx.compose.ui.text.TextStyle textStyle = Z0.M_2Kt.a(baseStyle, this.color, textSize, null, null, 0L, 5, 1, 0L, null, null, 16678908);
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = J.TextFieldsKt.e0_2(3, 7, 115);
                    // The done-action lambda is rebuilt only when the keyboard controller or the
                    // focus manager changes, or when the remembered slot still holds d0.n_2.a;
                    // otherwise the stored instance is reused.
                    composer.startReplaceGroup(2069432754);
                    SoftwareKeyboardController store = this.state;
                    boolean storeChanged = composer.changed(store);
                    androidx.compose.ui.focus.FocusManager callback = this.callback;
                    boolean doneChanged = storeChanged | composer.changedInstance(callback);
                    Object doneAction = composer.rememberedValue();
                    Object empty = d0.n_2.a;
                    if (doneChanged || doneAction == empty) {
                        doneAction = new v0_2(store, 18, callback);
                        composer.updateRememberedValue(doneAction);
                    }
                    Function1 onDone = (Function1) doneAction;
                    composer.endReplaceGroup();
                    androidx.compose.foundation.text.KeyboardActions keyboardActions = J.TextFieldsKt.d0_2(62, onDone);
                    // The value-change lambda is keyed on the view model and the keyboard
                    // controller. Each start/end replace-group pair must match, or the composer's
                    // group structure breaks.
                    composer.startReplaceGroup(2069363531);
                    VehicleInfoViewModel viewModel = this.viewModel;
                    boolean valueChanged = composer.changedInstance(viewModel) | composer.changed(store);
                    Object valueAction = composer.rememberedValue();
                    if (valueChanged || valueAction == empty) {
                        valueAction = new v0_2(viewModel, 19, store);
                        composer.updateRememberedValue(valueAction);
                    }
                    Function1 onValueChange = (Function1) valueAction;
                    composer.endReplaceGroup();
                    // FieldSlotContent receives the same text State, so the slot content reads the
                    // same UI state as the field text.
                    J.k_2.b(smartNumber, onValueChange, fieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0,
                            null, null, null, null,
                            l0.e_2.d(-271861247, new FieldSlotContent(this.textColor, textState, 4), composer), composer,
                            102236160, 196608, 32280);
                }
                return unit;
            }
            default: {
                if ((3 & changed) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The ProvidedValue pairs z0_2.n with LayoutDirection.Ltr. The nested field is
                    // then drawn left to right whatever the surrounding direction.
                    ProvidedValue layoutDirection = z0_2.n.provides(androidx.compose.ui.unit.LayoutDirection.Ltr);
                    VehicleInfoViewModel viewModel = this.viewModel;
                    androidx.compose.runtime.State textState = this.textState;
                    long textColor = this.textColor;
                    // The nested copy is built with mode 0 and the same modifier, colors, keyboard
                    // controller, focus manager, view model and text state.
                    d0.b_2.a(layoutDirection,
                            l0.e_2.d(1852001566, new VehicleInfoContent2(modifier, this.color, state, this.callback, viewModel, textState, textColor, 0), composer),
                            composer, 56);
                }
                return unit;
            }
        }
    }
}
