package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.CapacityMode;

/**
 * Switches the mode to PER_TRUCK, stores weight and clears typedWeight to an empty string, in that
 * order, as three separate state writes.
 */
public final class ResetFixedWeightAction implements Function0 {
    public final double weight;
    public final androidx.compose.runtime.MutableState mode;
    public final androidx.compose.runtime.MutableState selectedWeight;
    public final androidx.compose.runtime.MutableState typedWeight;

    @Override
    public final Object invoke() {
        this.mode.setValue(CapacityMode.PER_TRUCK);
        this.selectedWeight.setValue(this.weight);
        this.typedWeight.setValue("");
        return Unit.INSTANCE;
    }

    public ResetFixedWeightAction(double d, androidx.compose.runtime.MutableState mode, androidx.compose.runtime.MutableState selectedWeight, androidx.compose.runtime.MutableState typedWeight) {
        this.weight = d;
        this.mode = mode;
        this.selectedWeight = selectedWeight;
        this.typedWeight = typedWeight;
    }
}
