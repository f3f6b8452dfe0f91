/*
 * Implements ListIterator over a List using one of two index conventions, chosen by mode. In mode
 * 0, index is the cursor position, meaning the index of the element next() would return; in mode 1
 * it is one less, the index of the element before the cursor. Every method switches on mode, and
 * the conversions make both modes report the same nextIndex and previousIndex for the same
 * constructor arguments.
 */
package app.collection.iter;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, KMappedMarker {
    public final Object list;
    public int index;
    public final int mode;

    public ListCursor(List list, int index, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                // Storing index - 1 makes mode 1 point at the element before the cursor; for
                // example, index 0 gives -1, so hasPrevious is false and the first next() reads
                // element 0.
                this.index = index - 1;
                return;
            default:
                this.list = list;
                this.index = index;
                return;
        }
    }

    @Override
    public final void add(Object obj) {
        switch (this.mode) {
            case 0:
                ((List) list).add(this.index, obj);
                this.index++;
                return;
            default:
                // Inserting at index + 1 puts obj at the cursor, and raising index first leaves it
                // pointing at the new element, which now sits before the cursor.
                int current = this.index;
                this.index = current + 1;
                ((List) list).add(current + 1, obj);
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.index < ((List) this.list).size();
            default:
                // The size() - 1 bound makes up for the stored index lagging the cursor by one;
                // with size 3 and index 1, next() can still read element 2.
                return this.index < ((List) this.list).size() - 1;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                return this.index > 0;
            default:
                return this.index >= 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                int current = this.index;
                this.index = current + 1;
                return ((List) this.list).get(current);
            default:
                int advanced = this.index + 1;
                this.index = advanced;
                return ((List) this.list).get(advanced);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.index;
            default:
                return this.index + 1;
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                int target = this.index - 1;
                this.index = target;
                return ((List) this.list).get(target);
            default:
                int current = this.index;
                this.index = current - 1;
                return ((List) this.list).get(current);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.index - 1;
            default:
                return this.index;
        }
    }

    @Override
    public final void remove() {
        // Both branches remove the element just before the cursor and leave the cursor where that
        // element was.
        switch (this.mode) {
            case 0:
                int target = this.index - 1;
                this.index = target;
                ((List) this.list).remove(target);
                return;
            default:
                ((List) this.list).remove(this.index);
                this.index--;
                return;
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.mode) {
            case 0:
                ((List) this.list).set(this.index - 1, obj);
                return;
            default:
                ((List) this.list).set(this.index, obj);
                return;
        }
    }
}
