package app.cargo.ui;

import app.cargo.ui3.CargoScreenKt;
import app.net.tls.UiHelpersKt;

import java.util.List;

/**
 * Mode 0 calls CargoScreenKt.LoadList and any other mode calls UiHelpersKt.LoadListContent. Both
 * receive the same items, handler, five colors and flags in the same order.
 */
public final class LoadListAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final long borderColor;
    public final long textColor;
    public final int changed;

    public LoadListAction(List items, kotlin.jvm.functions.Function1 onSelect, long backgroundColor, long contentColor, long accentColor, long borderColor, long textColor, int changed, int mode) {
        this.mode = mode;
        this.items = items;
        this.onSelect = onSelect;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // The Integer cast throws when obj2 is null or another type. changed is OR'd with
                // 1, so bit 0 is always set: 6 becomes 7 and 7 stays 7.
                CargoScreenKt.LoadList(this.items, this.onSelect, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, this.textColor, composer2, d0.b_2.C(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                UiHelpersKt.LoadListContent(this.items, this.onSelect, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, this.textColor, composer2, d0.b_2.C(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
