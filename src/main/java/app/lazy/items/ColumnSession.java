/*
 * Holds the arguments of one composable call so it can be replayed later as a two-argument
 * function taking a Composer and an Integer. kind picks the target: 0 calls
 * BundleFactory.lazyColumn, 1 calls BundleFactory.lazyRow, and any other value calls r0_2.h with a
 * list of items. Several fields are shared slots whose type depends on kind, so the casts in
 * invoke succeed only when the constructor that filled them and the value of kind agree.
 */
package app.lazy.items;

import layouts.HorizontalArrangement;
import layouts.SlotKey;
import layouts.VerticalArrangement;

import core.Unit;

import app.dispatch.Composer;
import app.dispatch.ComposerFlags;
import app.net.tls.BundleFactory;

import com.google.crypto.tink.shaded.protobuf.r0_2;

import functions.ClickAction;
import functions.ClickAction2;
import functions.Function2;

import java.util.List;

import gestures.FlingBehavior;

import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.VerticalAlignment;

import scrolling.OverscrollEffect;

public final class ColumnSession implements Function2 {
    public final int kind;
    /**
     * Holds the vertical arrangement for kind 0, the horizontal arrangement for kind 1 and the
     * item list for kind 2; invoke casts it according to kind.
     */
    public final Object modifier;
    public final ClickAction2 onMeasure;
    /**
     * A horizontal alignment for kind 0, a vertical alignment for kind 1, and a second
     * ClickAction2 for kind 2.
     */
    public final Object owner;
    public final boolean reverse;
    public final boolean sticky;
    /**
     * A FlingBehavior for kinds 0 and 1, and a String for kind 2.
     */
    public final Object label;
    /**
     * An OverscrollEffect for kinds 0 and 1, and a ClickAction for kind 2.
     */
    public final Object factory;
    public final Modifier state;
    public final SlotKey padding;
    public final LazyListState items;
    public final int flags;
    public final int count;

    /**
     * Fixes kind at 2, so an instance built here always replays through r0_2.h.
     */
    public ColumnSession(List list, ClickAction2 clickAction2, ClickAction2 clickAction22, boolean z, boolean z2, String str, ClickAction clickAction, Modifier modifierValue, SlotKey slotKey, LazyListState lazyListState, int i, int i2) {
        kind = 2;
        modifier = list;
        onMeasure = clickAction2;
        owner = clickAction22;
        reverse = z;
        sticky = z2;
        label = str;
        factory = clickAction;
        state = modifierValue;
        padding = slotKey;
        items = lazyListState;
        flags = i;
        count = i2;
    }

    /**
     * Takes kind as its last argument; invoke casts the Object-typed fields to column types when
     * kind is 0 and to row types when it is 1.
     */
    public ColumnSession(Modifier modifierValue, LazyListState lazyListState, SlotKey slotKey, boolean z, Object obj, Object obj2, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, ClickAction2 clickAction2, int i, int i2, int i3) {
        kind = i3;
        state = modifierValue;
        items = lazyListState;
        padding = slotKey;
        reverse = z;
        modifier = obj;
        owner = obj2;
        label = flingBehavior;
        sticky = z2;
        factory = overscrollEffect;
        onMeasure = clickAction2;
        flags = i;
        count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        switch (i) {
            // In every case the getClass call on the cast second argument makes a null or
            // non-Integer value fail before any composition work; the value itself is not used.
            case 0:
                ((Integer) obj2).getClass();
                // ORs 1 into the stored flags and passes the updated result on as the call's
                // changed flags; each case opens with this same step.
                int changedFlags = ComposerFlags.updateChangedFlags(flags | 1);
                ClickAction2 clickAction2 = onMeasure;
                int i2 = count;
                BundleFactory.lazyColumn(state, items, padding, reverse, (VerticalArrangement) modifier, (HorizontalAlignment) owner, (FlingBehavior) label, sticky, (OverscrollEffect) factory, clickAction2, composer, changedFlags, i2);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int changedFlags2 = ComposerFlags.updateChangedFlags(flags | 1);
                ClickAction2 clickAction22 = onMeasure;
                int i3 = count;
                BundleFactory.lazyRow(state, items, padding, reverse, (HorizontalArrangement) modifier, (VerticalAlignment) owner, (FlingBehavior) label, sticky, (OverscrollEffect) factory, clickAction22, composer, changedFlags2, i3);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int changedFlags3 = ComposerFlags.updateChangedFlags(flags | 1);
                LazyListState lazyListState = items;
                int i4 = count;
                // The argument order differs from the other two cases: the list comes first and
                // items and state go to later slots.
                r0_2.h((List) modifier, onMeasure, (ClickAction2) owner, reverse, sticky, (String) label, (ClickAction) factory, state, padding, lazyListState, composer, changedFlags3, i4);
                return Unit.INSTANCE;
        }
    }
}
