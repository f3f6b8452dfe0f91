/*
 * Replays a composable that takes three long values, calling LocationScreens.LocationLoadingCard
 * for index 0 and passing the same values to f0_2.f for every other index. Both paths set bit 0 of
 * the captured change flags before ComposeSetter.updateFlags and discard the Integer second
 * argument after unboxing it.
 */
package app.fleet;

import app.core.Unit;
import app.dispatch.ComposeSetter;
import app.dispatch.Composer;
import app.functions.Function2;

public final class ComposableLongFunction implements Function2 {

    public final int index;

    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final int changed;

    public ComposableLongFunction(long valueA, long valueB, long valueC, int changed, int index) {
        this.index = index;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int c = ComposeSetter.updateFlags(this.changed | 1);
                LocationScreens.LocationLoadingCard(this.valueA, this.valueB, this.valueC, composer, c);
                return Unit.INSTANCE;
            }
        }

        // Every index except 0, negatives included, falls through to this call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int c = ComposeSetter.updateFlags(this.changed | 1);
        com.google.crypto.tink.shaded.protobuf.f0_2.f(this.valueA, this.valueB, this.valueC, composer, c);
        return Unit.INSTANCE;
    }
}
