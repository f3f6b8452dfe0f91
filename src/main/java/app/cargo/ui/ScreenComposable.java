/*
 * Two-argument callback that renders one row from a GarroDor, an enabled flag, an action and three
 * longs, using selectableItemRow for kind 0 and CargoSelectionRow for every other kind. The first
 * invoke argument is cast to Composer, and changedFlags is OR'ed with 1 and passed through
 * d0.b_2.C before the call.
 */
package app.cargo.ui;

import app.model.GarroDor;
import app.net.tls.UiHelpersKt;
import app.ui.components.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int kind;
    public final GarroDor state;
    public final boolean enabled;
    public final Function0 onAction;
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final int changedFlags;

    /**
     * kind is the last parameter, after changedFlags; both are ints, so swapping them compiles but
     * changes the row and the flags.
     */
    public ScreenComposable(GarroDor state, boolean enabled, Function0 onAction, long valueA, long valueB, long valueC, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.onAction = onAction;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int arg = d0.b_2.C(this.changedFlags | 1);
                UiHelpersKt.selectableItemRow(this.state, this.enabled, this.onAction, this.valueA, this.valueB, this.valueC, composer, arg);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int arg2 = d0.b_2.C(this.changedFlags | 1);
                UiHelpers.CargoSelectionRow(this.state, this.enabled, this.onAction, this.valueA, this.valueB, this.valueC, composer2, arg2);
                return Unit.INSTANCE;
        }
    }
}
