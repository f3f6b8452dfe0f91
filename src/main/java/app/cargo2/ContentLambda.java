/*
 * Composable callback that re-runs one of several row renderers with the text and two colors it
 * captured, choosing the renderer by kind. Compose calls invoke with a Composer and an Integer.
 * The Integer is only cast, and the stored changed mask is used for the flags instead.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.bt.barex.app.AppComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * 0 selects AddressRow, 1 to 3 select methods on f0_2, and any other value falls through to
     * drawIndicator.
     */
    public final int kind;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final int changed;

    public ContentLambda(int changed, int kind, long textColor, long backgroundColor, String text) {
        this.kind = kind;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The saved caller flags get bit 0 set and pass through updateChangedFlags before
                // the renderer is called again with this composer.
                int iUpdateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CargoScreenComposables.AddressRow(this.text, this.textColor, this.backgroundColor, composer, iUpdateFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.f0_2.h(this.text, this.textColor, this.backgroundColor, composer2, iUpdateFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.f0_2.l(this.text, this.textColor, this.backgroundColor, composer3, iUpdateFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.f0_2.c(this.text, this.textColor, this.backgroundColor, composer4, iUpdateFlags4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppComposables.drawIndicator(this.text, this.textColor, this.backgroundColor, composer5, iUpdateFlags5);
                return Unit.INSTANCE;
        }
    }
}
