/*
 * Captures one VehicleInfoComponents.StageHeader call, with its step, modifier and enabled flag,
 * and replays it against the Composer passed to invoke.
 */
package app.vehicle.ui;

import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes VehicleInfoComponents.StageHeader with the captured arguments and updated change flags.
 */
public final class ToggleAction implements Function2 {
    /**
     * Set from the constructor's last parameter although declared first; invoke switches on it.
     */
    public final int kind;
    public final VehicleInfoStep state;
    public final Modifier colors;
    public final boolean enabled;
    /**
     * Change flags for StageHeader; each branch sets bit 0 before conversion, so 2 becomes 3.
     */
    public final int modifierFlags;

    public ToggleAction(VehicleInfoStep state, Modifier colors, boolean enabled, int modifierFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int k = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Both branches make the same call with the same arguments, so kind 0 and any other value
        // draw the header identically, and the unboxed Integer argument is not used.
        switch (k) {
            case 0: {
                int changedFlags = ComposeSetter.updateChangedFlags(modifierFlags | 1);
                VehicleInfoComponents.StageHeader(state, colors, enabled, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = ComposeSetter.updateChangedFlags(modifierFlags | 1);
                VehicleInfoComponents.StageHeader(state, colors, enabled, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
