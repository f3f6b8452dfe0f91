/*
 * Runs a wrapped action and then writes a value into a Compose MutableState. The int variant,
 * fixed at construction, decides which value is written. Variants 0 and 1 turn the pending
 * GarroDor into a GarroDorSelection or a MidaRexCommoditySelection built from its id and name. Any
 * other variant stores pendingValue as it is.
 */
package app.cargo.ui;

import androidx.compose.runtime.MutableState;
import app.cities.MidaRexCommoditySelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.GarroDor;
import app.model.GarroDorSelection;

public final class AssignStateAction implements Function0 {

    public final int variant;
    public final Function0 action;
    public final Object pendingValue;
    public final MutableState valueState;

    public AssignStateAction(Function0 action, Object pendingValue, MutableState valueState, int variant) {
        this.variant = variant;
        this.action = action;
        this.pendingValue = pendingValue;
        this.valueState = valueState;
    }

    /**
     * The action always runs first. If the cast below throws, the action has already run and the
     * state is left unchanged.
     */
    public final Unit selectGarroDor() {
        this.action.invoke();
        // For variants 0 and 1, pendingValue must be a GarroDor or this cast throws. Only its
        // id and name are copied.
        GarroDor garroDor = (GarroDor) this.pendingValue;
        GarroDorSelection garroDorSelection = new GarroDorSelection(garroDor.getId(), garroDor.getName());
        valueState.setValue(garroDorSelection);
        return Unit.INSTANCE;
    }

    public final Unit selectCommodity() {
        this.action.invoke();
        // Same cast rule as variant 0. Only the selection type built from the id and name differs.
        GarroDor garroDor = (GarroDor) this.pendingValue;
        MidaRexCommoditySelection commodity = new MidaRexCommoditySelection(garroDor.getId(), garroDor.getName());
        valueState.setValue(commodity);
        return Unit.INSTANCE;
    }

    public final Unit assignPending() {
        this.action.invoke();
        // There is no cast on this path, so any object, including null, is stored as it is.
        this.valueState.setValue(this.pendingValue);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {

        // Variants 0 and 1 need a GarroDor. Any other value, negative ones included, takes the
        // plain assignment path.
        switch (this.variant) {
            case 0:
                return selectGarroDor();
            case 1:
                return selectCommodity();
            default:
                return assignPending();
        }
    }
}
