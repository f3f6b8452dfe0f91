/*
 * Captures the arguments of ScreenComposables.ScreenWithTopBar and calls it when invoked with a
 * composer and a change value. These are a title, a click callback, three long values, an
 * ImageVector, a subtitle and a three-argument function. changed gets its lowest bit set and goes
 * through d0.b_2.C, while changedTwo is forwarded untouched as the last argument.
 */
package app.cargo.ui;

import app.ui3.ScreenComposables;

public final class CargoInfoAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final androidx.compose.ui.graphics.vector.ImageVector item;
    public final String subtitle;
    /**
     * A Function3 handed to ScreenWithTopBar as its eighth argument; this class never calls it
     * itself.
     */
    public final kotlin.jvm.functions.Function3 onValue;
    public final int changed;
    public final int changedTwo;

    public CargoInfoAction(String title, kotlin.jvm.functions.Function0 onClick, long colorA, long colorB, long colorC, androidx.compose.ui.graphics.vector.ImageVector item, String subtitle, kotlin.jvm.functions.Function3 onValue, int changed, int changedTwo) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) changedParam).getClass();
        // The change value is only cast to Integer. changed 2, for example, enters d0.b_2.C as 3.
        int updatedFlags = d0.b_2.C(this.changed | 1);
        String title = this.title;
        kotlin.jvm.functions.Function3 onValue = this.onValue;
        int changedTwo = this.changedTwo;
        ScreenComposables.ScreenWithTopBar(title, this.onClick, this.colorA, this.colorB, this.colorC, this.item, this.subtitle, onValue, composer, updatedFlags, changedTwo);
        return I6.G_2.a;
    }
}
