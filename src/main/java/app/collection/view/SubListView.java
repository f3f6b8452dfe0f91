/*
 * Read-only window onto a SourceList that covers source indices offset to offset + size and reads
 * through to the source on each get.
 */
package app.collection.view;

import app.collection.base.ReadOnlyListBase;

import app.collection.source.SourceList;

import com.google.crypto.tink.shaded.protobuf.r0_2;

import java.util.List;

public final class SubListView extends ReadOnlyListBase {
    public final SourceList source;
    public final int size;
    public final int offset;

    public SubListView(SourceList source, int fromIndex, int toIndex) {
        this.source = source;
        this.offset = fromIndex;
        r0_2.s(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        r0_2.q(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        r0_2.s(fromIndex, toIndex, this.size);
        int start = this.offset;
        // Nested views are flattened onto the same source by shifting the range by offset; for
        // example, offset 2 with subList(1, 3) gives a view over source indices 3 to 5.
        return new SubListView(this.source, fromIndex + start, start + toIndex);
    }
}
