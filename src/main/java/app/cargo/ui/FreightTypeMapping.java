/*
 * Holds two lookup tables that turn a CapacityMode or a PricingModel ordinal into a small case
 * number. Both are filled once when the class is initialized, and entries that are never set stay
 * 0.
 */
package app.cargo.ui;

import app.model.CapacityMode;
import app.model.PricingModel;

public abstract class FreightTypeMapping {
    public static final int[] $SwitchMap$model$CapacityMode;
    public static final int[] $SwitchMap$model$PricingModel;

    static {
        // The CapacityMode table maps index 1 to 1 and index 0 to 2. If SINGLE_TRUCK is absent, the
        // NoSuchFieldError is caught and that entry stays 0.
        int[] capacityMap = new int[CapacityMode.values().length];
        try {
            CapacityMode capacityMode = CapacityMode.SINGLE_TRUCK;
            capacityMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CapacityMode capacityMode = CapacityMode.SINGLE_TRUCK;
            capacityMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$CapacityMode = capacityMap;
        // The table is sized by the enum's value count, and it maps index 0 to 1 and index 1 to 2.
        // A NoSuchFieldError in either step leaves that entry at 0.
        int[] pricingMap = new int[PricingModel.values().length];
        try {
            PricingModel.Companion companion = PricingModel.Companion;
            pricingMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PricingModel.Companion companion = PricingModel.Companion;
            pricingMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$PricingModel = pricingMap;
    }
}
