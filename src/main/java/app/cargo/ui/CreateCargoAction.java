/*
 * Zero-argument callback that, for kinds 0 and 1, decrements or increments a fleet count on a
 * CreateCargoViewModel, and for any other kind passes count to a call reached through target's
 * fields and returns that call's result.
 */
package app.cargo.ui;

import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateCargoAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int count;

    public CreateCargoAction(int count, CreateCargoViewModel createCargoViewModel) {
        this.kind = 0;
        this.count = count;
        this.target = createCargoViewModel;
    }

    public CreateCargoAction(int count, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int fleetCount = this.count;
                // Lower bound: a count of 1 or less leaves the fleet count unchanged, while count
                // 3 sets 2.
                if (fleetCount > 1) {
                    ((CreateCargoViewModel) this.target).updateFleetCount(Integer.valueOf(fleetCount - 1));
                }
                return Unit.INSTANCE;
            case 1:
                // No upper bound is checked; count 4 sets 5.
                int nextCount = this.count + 1;
                ((CreateCargoViewModel) this.target).updateFleetCount(Integer.valueOf(nextCount));
                return Unit.INSTANCE;
            default:
                return ((Z0.J_2) ((U.v_2) this.target).e).b.d(this.count);
        }
    }
}
