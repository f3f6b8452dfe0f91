/*
 * Serves as a no-argument callback that steps back one position in a plate entry row, using the
 * index captured at construction.
 */
package app.vehicle.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlateListLoadAction implements Function0 {

    public final int index;

    public final Function1 onLoaded;

    public final List items;
    public final List keys;


    public PlateListLoadAction(List items, List keys, int index, Function1 onLoaded) {
        this.index = index;
        this.onLoaded = onLoaded;
        this.items = items;
        this.keys = keys;
    }

    @Override
    public Object invoke() {
        // Index 0 has no earlier slot, so the call does nothing. For index 3, it rebuilds the
        // digit list with an empty string at position 2 and then uses items.get(2).
        if (this.index > 0) {
            int prevIndex = this.index - 1;
            ArrayList plateDigits = LoginScreenKt.replaceDigit("", prevIndex, keys);
            onLoaded.invoke(plateDigits);
            // items must hold at least index entries, or get(prevIndex) throws.
            u0.p_2.b((u0.p_2) items.get(prevIndex));
        }
        return Unit.INSTANCE;
    }
}
