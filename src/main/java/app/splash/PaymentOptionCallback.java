/*
 * Click callback that sends a value chosen by index to onSelect. Index 0 sends a MarketLink
 * constant, indices 1, 2 and 3 send the Integers 0, 1 and 2, and any other index, negatives
 * included, sends 3.
 */
package app.splash;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class PaymentOptionCallback implements Function0 {
    public final int index;
    /**
     * Receives both MarketLink and Integer arguments, so it must accept either type; for example,
     * index 2 delivers Integer 1.
     */
    public final Function1 onSelect;

    public PaymentOptionCallback(int i, Function1 clickAction2) {
        this.index = i;
        this.onSelect = clickAction2;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.index) {
            case 0:
                MarketLink selected = MarketLink.CAFE_BAZAAR;
                this.onSelect.invoke(selected);
                unit = Unit.INSTANCE;
                break;

            case 1:
                Integer selected2 = 0;
                this.onSelect.invoke(selected2);
                unit = Unit.INSTANCE;
                break;
            case 2:
                Integer selected3 = 1;
                this.onSelect.invoke(selected3);
                unit = Unit.INSTANCE;
                break;
            case 3:
                Integer selected4 = 2;
                this.onSelect.invoke(selected4);
                unit = Unit.INSTANCE;
                break;
            default:
                Integer selected5 = 3;
                this.onSelect.invoke(selected5);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
