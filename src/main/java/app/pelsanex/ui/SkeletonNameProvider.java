/*
 * Maps a list position to a key string from LazyPagingItems. It reads the item at that position
 * from the current snapshot and returns its id. When the slot is empty or the id is null, it
 * returns a fallback built from the position and a "skeleton-" prefix.
 */
package app.pelsanex.ui;

import app.cargo.ui2.MyCargoItem;

import kotlin.jvm.functions.Function1;

// Supplies a list key per position, falling back to a skeleton key while the item is not loaded.
public final class SkeletonNameProvider implements Function1 {
    public final int kind;
    public final androidx.paging.compose.LazyPagingItems source;

    public SkeletonNameProvider(androidx.paging.compose.LazyPagingItems source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        int x = ((Integer) value).intValue();

        switch (kind) {
            case 0: {
                // Kind 0 reads app.model.DriverCall entries; other kinds read MyCargoItem through cargoItemId.
                app.model.DriverCall item = (app.model.DriverCall) source.getItemSnapshotList().get(x);
                String r;
                if (item != null) {
                    r = item.getId();
                    if (r != null) {
                        return r;
                    }
                }
                // Reached both for a null slot and for a loaded item whose id is null.
                r = com.google.android.gms.internal.measurement.O_2.i(x, "skeleton-");
                return r;
            }
            default: {
                MyCargoItem item = (MyCargoItem) source.getItemSnapshotList().get(x);
                String r;
                if (item != null) {
                    r = item.getId();
                    if (r != null) {
                        return r;
                    }
                }
                r = com.google.android.gms.internal.measurement.O_2.i(x, "skeleton-");
                return r;
            }
        }
    }
}
