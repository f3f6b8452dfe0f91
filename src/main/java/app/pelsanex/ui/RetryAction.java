/*
 * Asks a LazyPagingItems list to retry. Every $r8$classId case makes the same retry call on the
 * stored list, so the id does not change the effect.
 */
package app.pelsanex.ui;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int $r8$classId;
    public final LazyPagingItems f$0;

    /**
     * Only the reference is held, so retry acts on whatever state that LazyPagingItems has at
     * invoke time.
     */
    public RetryAction(LazyPagingItems cargoListState, int classId) {
        this.$r8$classId = classId;
        this.f$0 = cargoListState;
    }

    @Override
    public final Object invoke() {
        LazyPagingItems cargoListState = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                cargoListState.retry();
                break;
            case 1:
                cargoListState.retry();
                break;
            case 2:
                cargoListState.retry();
                break;
            default:
                cargoListState.retry();
                break;
        }
        return Unit.INSTANCE;
    }
}
