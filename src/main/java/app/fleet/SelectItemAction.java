/*
 * Zero-argument action that passes its captured LocationItem to onSelect and returns Unit,
 * discarding whatever onSelect returns. Both variants behave the same. ItemRowBody remembers one
 * instance per row, so this object is reused while onSelect and the item stay unchanged.
 */
package app.fleet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectItemAction implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function1 onSelect;
    public final LocationItem item;

    public SelectItemAction(Function1 onSelect, LocationItem item, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override 
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
