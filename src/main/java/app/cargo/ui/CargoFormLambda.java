/*
 * Stores every argument of CreateCargoComposablesKt.PriceInput, including a
 * CargoFormSchemaAmountRules config and a change callback, and calls PriceInput with them when
 * invoked with a composer and a change value. Two flag words are kept. flags has its lowest bit
 * forced on before d0.b_2.C, while flagsTwo goes through d0.b_2.C unchanged.
 */
package app.cargo.ui;

import app.model.CargoFormSchemaAmountRules;

public final class CargoFormLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String label;
    public final kotlin.jvm.functions.Function1 onChange;
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final long valueE;
    public final long valueF;
    public final CargoFormSchemaAmountRules config;
    public final boolean enabled;
    /**
     * An int forwarded to PriceInput directly after enabled.
     */
    public final int modifier;
    public final int flags;
    public final int flagsTwo;

    public CargoFormLambda(String label, kotlin.jvm.functions.Function1 onChange, long valueA, long valueB, long valueC, long valueD, long valueE, long valueF, CargoFormSchemaAmountRules config, boolean enabled, int modifier, int flags, int flagsTwo) {
        this.label = label;
        this.onChange = onChange;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.valueF = valueF;
        this.config = config;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) changedParam).getClass();
        // Only flags gets bit 1 ORed in. With flags 4 and flagsTwo 4, the values given to d0.b_2.C
        // are 5 and 4. The change value is only cast to Integer.
        int updatedFlags = d0.b_2.C(this.flags | 1);
        int updatedFlagsTwo = d0.b_2.C(this.flagsTwo);
        boolean enabled = this.enabled;
        int modifier = this.modifier;
        CreateCargoComposablesKt.PriceInput(label, this.onChange, valueA, valueB, valueC, valueD, valueE, valueF, config, enabled, modifier, composer, updatedFlags, updatedFlagsTwo);
        return I6.G_2.a;
    }
}
