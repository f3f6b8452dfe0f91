package app.cargo.ui;

import app.cargo2.BannerItem;
import app.cargo2.DashboardScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui3.ScreenComposables;

/**
 * The constructor sets index, and index picks the branch. In index 0, item is a String and
 * valueOrModifier a Double. In index 1, item is a BannerItem and valueOrModifier a modifier. The casts
 * hold only for the matching constructor.
 */
public final class OptionalFieldComposable implements Function2 {
    public final long firstColor;
    public final long secondColor;
    public final boolean flag;
    public final int changed;
    public final int index;
    public final Object item;
    public final Object valueOrModifier;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer;
        switch (index) {
            case 0:
                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) flagsArg).intValue();
                // The lowest bit of changed is set before d0.b_2.C; for example, 4 becomes 5
                // and 5 stays 5.
                ScreenComposables.SelectableOptionRow((String) this.item, (Double) valueOrModifier, this.flag, this.onClick, this.firstColor, this.secondColor, composer, d0.b_2.C(this.changed | 0x1));
                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer) composerArg;
                final int changedFlags = d0.b_2.C(this.changed | 0x1);
                DashboardScreenKt.drawStatusIcon((BannerItem) this.item, this.firstColor, this.secondColor, this.flag, this.onClick, (androidx.compose.ui.Modifier) valueOrModifier, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }

    public OptionalFieldComposable(String str, Double n, boolean flag, Function0 clickAction, long i, long i2, int changed) {
        this.index = 0;
        this.item = str;
        this.valueOrModifier = n;
        this.flag = flag;
        this.onClick = clickAction;
        this.firstColor = i;
        this.secondColor = i2;
        this.changed = changed;
    }

    public OptionalFieldComposable(BannerItem item, long l, long l2, boolean flag, Function0 clickAction, androidx.compose.ui.Modifier modifier3, int changed) {
        this.index = 1;
        this.item = item;
        this.firstColor = l;
        this.secondColor = l2;
        this.flag = flag;
        this.onClick = clickAction;
        this.valueOrModifier = modifier3;
        this.changed = changed;
    }
}
