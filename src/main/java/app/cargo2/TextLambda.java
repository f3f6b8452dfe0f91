/*
 * Composable callback that re-runs f0_2.q with a captured weight, title, subtitle and three
 * colors. Compose supplies the Composer. The Integer argument is only cast, and the call's flags
 * come from the saved changed mask with bit 0 set, after updateChangedFlags.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final float weight;
    public final String title;
    public final String subtitle;
    public final long textColor;
    public final long accentColor;
    public final long backgroundColor;
    public final int changed;

    public TextLambda(float weight, String title, String subtitle, long textColor, long accentColor, long backgroundColor, int changed) {
        this.weight = weight;
        this.title = title;
        this.subtitle = subtitle;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        com.google.crypto.tink.shaded.protobuf.f0_2.q(this.weight, this.title, this.subtitle, this.textColor, this.accentColor, this.backgroundColor, composer, iUpdateFlags);
        return Unit.INSTANCE;
    }
}
