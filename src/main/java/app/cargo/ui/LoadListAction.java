/*
 * Calls a load-list composable with a list of items, a V6.c_2 selection callback, five long values
 * and a changed mask, using the d0.s_2 composer passed as the first argument. Mode 0 calls
 * CargoScreenKt.LoadList and any other mode calls UiHelpersKt.LoadListContent, both with identical
 * arguments.
 */
package app.cargo.ui;

import app.cargo.ui3.CargoScreenKt;
import app.net.tls.UiHelpersKt;

import java.util.List;

public final class LoadListAction implements V6.e_2 {
    public final int mode;
    /**
     * The captured List reference is handed on as is at every invoke.
     */
    public final List items;
    public final V6.c_2 onSelect;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final long borderColor;
    public final long textColor;
    public final int changed;

    public LoadListAction(List items, V6.c_2 onSelect, long backgroundColor, long contentColor, long accentColor, long borderColor, long textColor, int changed, int mode) {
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

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        d0.s_2 composer2 = (d0.s_2) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // The mask is forwarded as changed | 1, so 2 becomes 3. The Integer argument is
                // only unboxed, so a null throws NullPointerException first.
                CargoScreenKt.LoadList(this.items, this.onSelect, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, this.textColor, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            default:
                ((Integer) obj2).intValue();
                UiHelpersKt.LoadListContent(this.items, this.onSelect, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, this.textColor, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
        }
    }
}
