/*
 * Captures the arguments of one VehicleInfoComponents.InfoCard call so the card can be drawn
 * again: invoke takes a Composer and a boxed Integer, then replays the same callback and five long
 * values against that Composer.
 */
package app.vehicle.ui;

import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes VehicleInfoComponents.InfoCard with the captured arguments and updated change flags.
 */
public final class ActionWithParams implements Function2 {
    public final Function0 callback;
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final long valueE;
    /**
     * Change flags captured at construction; invoke sets bit 0 before conversion, so a stored 6
     * enters ComposeSetter.updateChangedFlags as 7.
     */
    public final int flags;

    public ActionWithParams(Function0 callback, long valueA, long valueB, long valueC, long valueD, long valueE, int flags) {
        this.callback = callback;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming Integer is only unboxed, so a non-Integer argument fails with
        // ClassCastException, and the flags passed on come solely from the captured field.
        int changedFlags = ComposeSetter.updateChangedFlags(flags | 1);
        VehicleInfoComponents.InfoCard(callback, valueA, valueB, valueC, valueD, valueE, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
