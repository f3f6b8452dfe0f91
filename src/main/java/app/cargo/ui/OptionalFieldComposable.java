package app.cargo.ui;

import app.cargo2.BannerItem;
import app.cargo2.DashboardScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui3.ScreenComposables;

/**
 * The constructor sets index, and index picks the branch. In index 0, onChange is a String and
 * onRefresh a Double. In index 1, onChange is a BannerItem and onRefresh a modifier. The casts
 * hold only for the matching constructor.
 */
public final class OptionalFieldComposable implements Function2 {
    public final long entity1;
    public final long entity2;
    public final boolean flag;
    public final int fullFilled;
    public final int index;
    public final Object onChange;
    public final Object onRefresh;
    public final Function0 value;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer;
        switch (index) {
            case 0:
                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) flagsArg).intValue();
                // The lowest bit of fullFilled is set before d0.b_2.C; for example, 4 becomes 5
                // and 5 stays 5.
                ScreenComposables.SelectableOptionRow((String) this.onChange, (Double) onRefresh, this.flag, this.value, this.entity1, this.entity2, composer, d0.b_2.C(this.fullFilled | 0x1));
                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer) composerArg;
                final int changedFlags = d0.b_2.C(this.fullFilled | 0x1);
                DashboardScreenKt.drawStatusIcon((BannerItem) this.onChange, this.entity1, this.entity2, this.flag, this.value, (androidx.compose.ui.Modifier) onRefresh, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }

    public OptionalFieldComposable(String str, Double n, boolean flag, Function0 clickAction, long i, long i2, int fullFilled) {
        this.index = 0;
        this.onChange = str;
        this.onRefresh = n;
        this.flag = flag;
        this.value = clickAction;
        this.entity1 = i;
        this.entity2 = i2;
        this.fullFilled = fullFilled;
    }

    public OptionalFieldComposable(BannerItem item, long l, long l2, boolean flag, Function0 clickAction, androidx.compose.ui.Modifier modifier3, int fullFilled) {
        this.index = 1;
        this.onChange = item;
        this.entity1 = l;
        this.entity2 = l2;
        this.flag = flag;
        this.value = clickAction;
        this.onRefresh = modifier3;
        this.fullFilled = fullFilled;
    }
}
