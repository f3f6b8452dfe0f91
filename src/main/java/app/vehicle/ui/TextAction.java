/*
 * Replays a VehicleInfoComponents.InfoField call with the captured text, ImageVector, label and
 * click callback whenever invoked with a Composer.
 */
package app.vehicle.ui;

import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes VehicleInfoComponents.InfoField with the captured arguments and updated change flags.
 */
public final class TextAction implements Function2 {
    public final String text;
    public final ImageVector style;
    public final String label;
    public final Function0 onClick;
    public final int flagsA;
    /**
     * Two flag words: flagsA has bit 0 set and goes through ComposeSetter.updateChangedFlags,
     * while flagsB is handed to InfoField unchanged as its last argument.
     */
    public final int flagsB;

    public TextAction(String text, ImageVector style, String label, Function0 onClick, int flagsA, int flagsB) {
        this.text = text;
        this.style = style;
        this.label = label;
        this.onClick = onClick;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The Integer argument is unboxed only for its cast; a flagsA of 4 enters the conversion
        // as 5.
        int changedFlags = ComposeSetter.updateChangedFlags(flagsA | 1);
        VehicleInfoComponents.InfoField(text, style, label, onClick, composer, changedFlags, flagsB);
        return Unit.INSTANCE;
    }
}
