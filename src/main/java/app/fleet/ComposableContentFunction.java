/*
 * Replays one of five composable functions through a Composer, using the colors, flag and two
 * click actions captured at construction. The index picks the target: 0 and 1 call the two
 * LocationScreens surfaces, 2 and 3 call the dashboard switch functions, and any other value calls
 * drawSwitchGroup. Each branch ORs bit 0 into the captured change flags and passes the result
 * through ComposeSetter.updateFlags before the call.
 */
package app.fleet;

import app.cargo2.DashboardScreenKt;
import app.core.Unit;
import app.dispatch.ComposeSetter;
import app.dispatch.Composer;
import app.functions.ClickAction;
import app.functions.Function2;
import app.ui4.NavigationHost;

public final class ComposableContentFunction implements Function2 {

    /**
     * Selects which composable invoke calls; every value outside 0 to 3, negatives included,
     * reaches the fallback after the switch.
     */
    public final int index;

    public final NavigationHost colors;

    public final boolean enabled;

    public final ClickAction onClick;

    public final ClickAction content;

    /**
     * Change flags from the original call; invoke never forwards them as they are but sets bit 0
     * first.
     */
    public final int changed;


    public ComposableContentFunction(NavigationHost colors, boolean enabled, ClickAction onClick, ClickAction content, int changed, int index) {
        this.index = index;
        this.colors = colors;
        this.enabled = enabled;

        this.onClick = onClick;
        this.content = content;

        this.changed = changed;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (index) {

            case 0: {
                // The arguments must be a Composer and an Integer; the Integer is unboxed and its
                // value discarded, so a non-Integer second argument throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int c = ComposeSetter.updateFlags(this.changed | 1);
                LocationScreens.LocationSurfaceA(this.colors, this.enabled, this.onClick, this.content, composer, c);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int c = ComposeSetter.updateFlags(this.changed | 1);
                LocationScreens.LocationSurfaceB(this.colors, this.enabled, this.onClick, this.content, composer, c);
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int c = ComposeSetter.updateFlags(this.changed | 1);
                DashboardScreenKt.drawSwitchWithColors(this.colors, this.enabled, this.onClick, this.content, composer, c);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int c = ComposeSetter.updateFlags(this.changed | 1);
                DashboardScreenKt.drawSwitchRow(this.colors, this.enabled, this.onClick, this.content, composer, c);
                return Unit.INSTANCE;
            }

        }

        // Reached for index 4 and for any value not matched by a case.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int c = ComposeSetter.updateFlags(this.changed | 1);
        DashboardScreenKt.drawSwitchGroup(this.colors, this.enabled, this.onClick, this.content, composer, c);
        return Unit.INSTANCE;


    }
}
