/*
 * A LazyItemScope that only carries two mutable state slots for other code to set and read.
 */
package app.lazy.items;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.dispatch.MutableValueState;

public final class SlotHolder implements LazyItemScope {
    public MutableValueState primarySlot;
    public MutableValueState secondarySlot;
}
