/*
 * Composable callback that redraws a stat card through DashboardScreenKt.drawStatCard, using the
 * captured title, count, colors, click handler, modifier and size.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledLambda implements Function2 {
    public final String title;
    public final int count;
    public final long textColor;
    public final long backgroundColor;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final int changed;

    public TitledLambda(String title, int count, long textColor, long backgroundColor, Function0 onClick, Modifier modifier, float width, float height, int changed) {
        this.title = title;
        this.count = count;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the saved changed mask and updateChangedFlags adjusts the result. The
        // Integer passed in is not used beyond its cast.
        int iUpdateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DashboardScreenKt.drawStatCard(this.title, this.count, this.textColor, this.backgroundColor, this.onClick, this.modifier, this.width, this.height, composer, iUpdateFlags);
        return Unit.INSTANCE;
    }
}
