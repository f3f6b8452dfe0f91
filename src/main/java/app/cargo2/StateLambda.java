/*
 * Composable callback that re-runs a cargo renderer with the captured DriverCargo and two colors.
 * Kind 0 calls f0_2.t, and any other kind calls f0_2.b.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.DriverCargo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final int kind;
    public final DriverCargo cargo;
    public final long textColor;
    public final long backgroundColor;
    public final int changed;

    public StateLambda(DriverCargo cargo, long textColor, long backgroundColor, int changed, int kind) {
        this.kind = kind;
        this.cargo = cargo;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer from Compose is only cast. The flags come instead from the saved
                // changed mask with bit 0 set, passed through updateChangedFlags.
                int iUpdateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.f0_2.t(this.cargo, this.textColor, this.backgroundColor, composer, iUpdateFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.f0_2.b(this.cargo, this.textColor, this.backgroundColor, composer2, iUpdateFlags2);
                return Unit.INSTANCE;
        }
    }
}
