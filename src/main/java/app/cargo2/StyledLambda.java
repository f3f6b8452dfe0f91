/*
 * Composable callback that re-runs a cargo renderer with a DriverCargo, its fair price, three
 * colors and a highlight flag, all captured when the callback was built. Kind 0 calls f0_2.s and
 * any other kind calls f0_2.r, both with the same arguments in the same order.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.DriverCargo;
import app.model.DriverCargoFairPrice;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledLambda implements Function2 {
    public final int kind;
    public final DriverCargo cargo;
    public final DriverCargoFairPrice fairPrice;
    public final long textColor;
    public final long accentColor;
    public final long backgroundColor;
    public final boolean highlighted;
    public final int changed;

    public StyledLambda(DriverCargo cargo, DriverCargoFairPrice fairPrice, long textColor, long accentColor, long backgroundColor, boolean highlighted, int changed, int kind) {
        this.kind = kind;
        this.cargo = cargo;
        this.fairPrice = fairPrice;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
        this.highlighted = highlighted;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer that Compose passes is cast and then dropped. The flags come from
                // the captured changed mask with bit 0 set, after updateChangedFlags.
                int iUpdateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.f0_2.s(this.cargo, this.fairPrice, this.textColor, this.accentColor, this.backgroundColor, this.highlighted, composer, iUpdateFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.f0_2.r(this.cargo, this.fairPrice, this.textColor, this.accentColor, this.backgroundColor, this.highlighted, composer2, iUpdateFlags2);
                return Unit.INSTANCE;
        }
    }
}
