/*
 * Given a Number, converts it to an int, reads that position of the captured list and returns
 * null. Every variant makes the same call, so the variant does not change the outcome. The element
 * read is not kept or returned.
 */
package app.cargo.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Reads the item at the given index and always yields null.
 */
public final class ListItemGetter implements Function1 {

    public final int variant;
    public final List items;

    public ListItemGetter(List items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    public final void accessItem(int i) {
        // The element is dropped, but the get still runs. For example, index 5 on a list of size 5
        // throws IndexOutOfBoundsException for standard List implementations.
        this.items.get(i);
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.variant) {
            case 0:
                // intValue narrows the Number before the read. A Double of 2.9 reads position 2,
                // and a Long beyond the int range wraps.
                accessItem(((Number) obj).intValue());
                return null;
            case 1:
                accessItem(((Number) obj).intValue());
                return null;
            case 2:
                accessItem(((Number) obj).intValue());
                return null;
            case 3:
                accessItem(((Number) obj).intValue());
                return null;
            case 4:
                accessItem(((Number) obj).intValue());
                return null;
            case 5:
                accessItem(((Number) obj).intValue());
                return null;
            case 6:
                accessItem(((Number) obj).intValue());
                return null;
            case 7:
                accessItem(((Number) obj).intValue());
                return null;
            case 8:
                accessItem(((Number) obj).intValue());
                return null;
            case 9:
                accessItem(((Number) obj).intValue());
                return null;
            case 10:
                accessItem(((Number) obj).intValue());
                return null;
            case 11:
                accessItem(((Number) obj).intValue());
                return null;
            case 12:
                accessItem(((Number) obj).intValue());
                return null;
            case 13:
                accessItem(((Number) obj).intValue());
                return null;
            case 14:
                accessItem(((Number) obj).intValue());
                return null;
            case 15:
                accessItem(((Number) obj).intValue());
                return null;
            case 16:
                accessItem(((Number) obj).intValue());
                return null;
            default:
                accessItem(((Number) obj).intValue());
                return null;
        }
    }
}
