package app.cargo.ui;

import app.ui3.ScreenComposables;

/**
 * Recomposition callback that redraws ScreenWithTopBar with the captured title, both callbacks,
 * three longs, item and subtitle.
 */
public final class CargoInfoAction implements V6.e_2 {
    public final String title;
    public final V6.a_2 onClick;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final C0.g_2 item;
    public final String subtitle;
    public final V6.f_2 onValue;
    public final int changed;
    public final int changedTwo;

    public CargoInfoAction(String title, V6.a_2 onClick, long colorA, long colorB, long colorC, C0.g_2 item, String subtitle, V6.f_2 onValue, int changed, int changedTwo) {
        this.title = title;
        this.onClick = onClick;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.item = item;
        this.subtitle = subtitle;
        this.onValue = onValue;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        d0.s_2 composer = (d0.s_2) composerParam;
        ((Integer) changedParam).getClass();
        // Only the first flag word gets bit 1 and goes through d0.b_2.C. changedTwo is passed on
        // as stored.
        int updatedFlags = d0.b_2.C(this.changed | 1);
        String title = this.title;
        V6.f_2 onValue = this.onValue;
        int changedTwo = this.changedTwo;
        ScreenComposables.ScreenWithTopBar(title, this.onClick, this.colorA, this.colorB, this.colorC, this.item, this.subtitle, onValue, composer, updatedFlags, changedTwo);
        return I6.G_2.a;
    }
}
