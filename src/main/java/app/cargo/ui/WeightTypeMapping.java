/*
 * Builds one table when the class is initialized, mapping CapacityMode index 0 to 1 and index 1 to
 * 2, the reverse of the CapacityMode table in FreightTypeMapping; entries that are never set stay
 * 0.
 */
package app.cargo.ui;

import app.model.CapacityMode;

public abstract class WeightTypeMapping {
    public static final int[] $SwitchMap$model$CapacityMode;

    static {
        int[] capacityMap = new int[CapacityMode.values().length];
        try {
            CapacityMode capacityMode = CapacityMode.SINGLE_TRUCK;
            capacityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CapacityMode capacityMode = CapacityMode.SINGLE_TRUCK;
            capacityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$CapacityMode = capacityMap;
    }
}
