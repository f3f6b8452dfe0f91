package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.CapacityMode;

/**
 * Switches the mode to PER_TRUCK, stores weight and clears unit to an empty string, in that
 * order, as three separate state writes.
 */
public final class ResetFixedWeightAction implements Function0 {
    public final double weight;
    public final androidx.compose.runtime.MutableState entity1;
    public final androidx.compose.runtime.MutableState entity2;
    public final androidx.compose.runtime.MutableState unit;

    @Override
    public final Object invoke() {
        this.entity1.setValue(CapacityMode.PER_TRUCK);
        this.entity2.setValue(this.weight);
        this.unit.setValue("");
        return Unit.INSTANCE;
    }

    public ResetFixedWeightAction(double d, androidx.compose.runtime.MutableState entity1, androidx.compose.runtime.MutableState entity2, androidx.compose.runtime.MutableState unit) {
        this.weight = d;
        this.entity1 = entity1;
        this.entity2 = entity2;
        this.unit = unit;
    }
}
