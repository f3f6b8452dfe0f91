package app.vehicle.ui;

import P0.V0_2;
import P0.z0_2;

import app.ui4.J2_2;

import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;

import components.FieldSlotContent;

import app.dispatch.r0_2;
import app.dispatch.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import vehicleinfo.submit.VehicleInfoUiState;

/**
 * Two-mode content lambda. Mode 0 draws the fleet smart-number field. Any other mode wraps a
 * mode-0 copy of this object together with the value built from l1.m_2.Ltr.
 */
public final class VehicleInfoContent2 implements Function2 {
    public final int mode;
    public final long color;
    public final V0_2 state;
    public final u0.i callback;
    public final VehicleInfoViewModel viewModel;
    public final d0.a0_2 textState;
    public final long textColor;
    public final u0.p_2 modifier;

    public VehicleInfoContent2(
            u0.p_2 modifier,
            long color,
            V0_2 state,
            u0.i callback,
            VehicleInfoViewModel viewModel,
            d0.a0_2 textState,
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
        d0.s_2 composer = (d0.s_2) obj;
        int changed = ((Number) currentComposer).intValue();
        switch (mode) {
            case 0: {
                // When the low two bits of changed are exactly 2 and E() is true, only V() runs
                // and nothing below is rebuilt.
                if ((changed & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    int stable = StableMarker.value;
                    d0.a0_2 textState = this.textState;
                    // The cast requires textState to hold a VehicleInfoUiState, and the field text
                    // always comes from its fleetSmartNumber.
                    String smartNumber = ((VehicleInfoUiState) textState.getValue()).fleetSmartNumber;
                    p0.p_2 fieldModifier = androidx.compose.ui.focus.a_2.a(
                            androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c,
                                    Dimens.horizontalPadding, 0.0F, 2),
                            this.modifier);
                    Z0.M_2 baseStyle = (Z0.M_2) composer.j(J2_2.a);
                    long textSize = Dimens.fieldTextSize;
                    Z0.M_2 textStyle = Z0.M_2.a(baseStyle, this.color, textSize, null, null, 0L, 5, 1, 0L, null, null, 16678908);
                    J.e0_2 keyboardOptions = new J.e0_2(3, 7, 115);
                    // Each b0 here is closed by the p(false) that follows its cached action, so
                    // keep them in pairs.
                    composer.b0(2069432754);
                    V0_2 store = this.state;
                    boolean storeChanged = composer.f(store);
                    u0.i callback = this.callback;
                    boolean doneChanged = storeChanged | composer.h(callback);
                    Object doneAction = composer.P();
                    app.dispatch.V empty = d0.n_2.a;
                    // The cached onDone is rebuilt only when store or callback changed or nothing
                    // was cached yet (the d0.n_2.a sentinel); otherwise the field keeps the same
                    // instance.
                    if (doneChanged || doneAction == empty) {
                        doneAction = new v0_2(store, 18, callback);
                        composer.m0(doneAction);
                    }
                    Function1 onDone = (Function1) doneAction;
                    composer.p(false);
                    J.d0_2 keyboardActions = new J.d0_2(62, onDone);
                    composer.b0(2069363531);
                    VehicleInfoViewModel viewModel = this.viewModel;
                    // Same caching rule for onValueChange, keyed on viewModel and store.
                    boolean valueChanged = composer.h(viewModel) | composer.f(store);
                    Object valueAction = composer.P();
                    if (valueChanged || valueAction == empty) {
                        valueAction = new v0_2(viewModel, 19, store);
                        composer.m0(valueAction);
                    }
                    Function1 onValueChange = (Function1) valueAction;
                    composer.p(false);
                    J.k_2.b(smartNumber, onValueChange, fieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0,
                            null, null, null, null,
                            l0.e_2.d(-271861247, new FieldSlotContent(this.textColor, textState, 4), composer), composer,
                            102236160, 196608, 32280);
                }
                return unit;
            }
            default: {
                if ((3 & changed) == 2 && composer.E()) {
                    composer.V();
                } else {
                    r0_2 layoutDirection = z0_2.n.a(l1.m_2.Ltr);
                    VehicleInfoViewModel viewModel = this.viewModel;
                    d0.a0_2 textState = this.textState;
                    long textColor = this.textColor;
                    // Every field except mode is copied unchanged into the nested instance, so
                    // both modes draw with the same colors, state and callbacks.
                    d0.b_2.a(layoutDirection,
                            l0.e_2.d(1852001566, new VehicleInfoContent2(modifier, this.color, state, this.callback, viewModel, textState, textColor, 0), composer),
                            composer, 56);
                }
                return unit;
            }
        }
    }
}
