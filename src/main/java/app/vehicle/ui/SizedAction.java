/*
 * Holds the arguments of one VehicleInfoComponents.ProgressBar call, namely the brush, two long
 * values, the modifier and the fraction, so invoke can replay it against the Composer it is given.
 */
package app.vehicle.ui;

import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes VehicleInfoComponents.ProgressBar with the captured arguments and updated change flags.
 */
public final class SizedAction implements Function2 {
    public final Brush track;
    public final long valueA;
    public final long valueB;
    public final Modifier modifier;
    public final float fraction;
    /**
     * Captured change flags; invoke sets bit 0 with flags | 1 and passes the converted value as
     * ProgressBar's change argument.
     */
    public final int flags;

    public SizedAction(Brush track, long valueA, long valueB, Modifier modifier, float fraction, int flags) {
        this.track = track;
        this.valueA = valueA;
        this.valueB = valueB;
        this.modifier = modifier;
        this.fraction = fraction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The Integer argument is unboxed and discarded, so only the captured flags shape the
        // call.
        int changedFlags = ComposeSetter.updateChangedFlags(flags | 1);
        VehicleInfoComponents.ProgressBar(track, valueA, valueB, modifier, fraction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
