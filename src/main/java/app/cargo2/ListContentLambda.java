/*
 * Composable callback that redraws a banner pager by calling DashboardScreenKt.drawBannerPager
 * with a captured item list, color, selection callback, modifier and size. Every kind makes the
 * same call with the same arguments. The Composer comes from the caller, and the flags come from
 * the captured mask.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int kind;
    public final List items;
    public final long color;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public ListContentLambda(List items, long color, Function1 onSelect, Modifier modifier, float size, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.color = color;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The saved changed mask is ORed with 1 and passed through updateChangedFlags, so
                // the Integer that Compose supplies is ignored apart from its cast.
                int iUpdateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DashboardScreenKt.drawBannerPager(this.items, this.color, this.onSelect, this.modifier, this.size, composer, iUpdateFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DashboardScreenKt.drawBannerPager(this.items, this.color, this.onSelect, this.modifier, this.size, composer2, iUpdateFlags2);
                return Unit.INSTANCE;
        }
    }
}
