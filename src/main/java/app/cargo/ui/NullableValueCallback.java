/*
 * Reads valueState once, casts the value to the type its variant expects, and passes a non-null
 * value to onValue. Variant 1 expects a TruckTypeInfo, 2 a MidaRexCommoditySelection, and 3 and
 * above a MidaRexCitySelection. A null value means onValue is not called. The state's contents
 * must match the variant, since a value of another type makes the cast throw ClassCastException.
 */
package app.cargo.ui;

import androidx.compose.runtime.MutableState;
import app.cities.MidaRexCommoditySelection;
import app.cities.MidaRexCitySelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.GarroDorSelection;
import app.model.TruckTypeInfo;

/**
 * Passes the current value of a state to a callback, if there is one.
 */
public final class NullableValueCallback implements Function0 {

    /**
     * variant picks the cast in invoke: 0 GarroDorSelection, 1 SelectableItem, 2 Commodity, 3
     * and every higher value PendingSelection.
     */
    public final int variant;
    public final MutableState valueState;
    public final Function1 onValue;

    public NullableValueCallback(MutableState valueState, Function1 onValue, int variant) {
        this.variant = variant;
        this.valueState = valueState;
        this.onValue = onValue;
    }

    public final Unit deliverGarroDorSelection() {
        // getValue is read once, so the value checked for null is exactly the one handed on.
        GarroDorSelection garroDorSelection = (GarroDorSelection) valueState.getValue();
        if (garroDorSelection == null) {
            return Unit.INSTANCE;
        }

        // The callback's return value is ignored, and the method returns Unit.INSTANCE on both
        // paths.
        onValue.invoke(garroDorSelection);
        return Unit.INSTANCE;
    }

    public final Unit deliverSelectableItem() {
        // The value is cast to TruckTypeInfo, so the state behind variant 1 must hold that type or
        // null.
        TruckTypeInfo selectableItem = (TruckTypeInfo) valueState.getValue();
        if (selectableItem == null) {
            return Unit.INSTANCE;
        }

        onValue.invoke(selectableItem);
        return Unit.INSTANCE;
    }

    public final Unit deliverCommodity() {
        MidaRexCommoditySelection commodity = (MidaRexCommoditySelection) valueState.getValue();
        if (commodity == null) {
            return Unit.INSTANCE;
        }

        onValue.invoke(commodity);
        return Unit.INSTANCE;
    }

    public final Unit deliverPendingSelection() {
        // The value is cast to MidaRexCitySelection, and a null value again skips the callback.
        MidaRexCitySelection pendingSelection = (MidaRexCitySelection) valueState.getValue();
        if (pendingSelection == null) {
            return Unit.INSTANCE;
        }

        onValue.invoke(pendingSelection);
        return Unit.INSTANCE;
    }

    public final Unit deliverPendingSelectionFallback() {
        MidaRexCitySelection pendingSelection = (MidaRexCitySelection) valueState.getValue();
        if (pendingSelection == null) {
            return Unit.INSTANCE;
        }

        onValue.invoke(pendingSelection);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {

        // Variant 3 and every higher or negative value take the MidaRexCitySelection path.
        switch (this.variant) {
            case 0:
                return deliverGarroDorSelection();
            case 1:
                return deliverSelectableItem();
            case 2:
                return deliverCommodity();
            case 3:
                return deliverPendingSelection();
            default:
                return deliverPendingSelectionFallback();
        }
    }
}
