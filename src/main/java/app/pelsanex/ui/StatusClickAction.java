/*
 * Callback objects built by two constructors. The two-argument constructor fixes id 0, and the
 * three-argument constructor takes the id from its caller. Ids 1, 2 and any other value behave
 * identically.
 */
package app.pelsanex.ui;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the stored DriverCall to $onStatus when invoked. Only case 0 logs first.
 */
public final class StatusClickAction implements Function0 {
    public final app.model.DriverCall $callInfo;
    public final int $r8$classId;
    public final Function1 $onStatus;

    public StatusClickAction(app.model.DriverCall callItem, Function1 clickAction2) {
        this.$r8$classId = 0;
        this.$callInfo = callItem;
        this.$onStatus = clickAction2;
    }

    /**
     * Parameter order differs from the first constructor: the callback comes first, then the call
     * and the id.
     */
    public StatusClickAction(Function1 clickAction2, app.model.DriverCall callItem, int i) {
        this.$r8$classId = i;
        this.$onStatus = clickAction2;
        this.$callInfo = callItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                app.model.DriverCall callItem = this.$callInfo;
                // The message joins four getters under the tag MyCallRow. A null getter value is
                // printed as "null" by string concatenation instead of throwing, so the callback
                // below still runs.
                Log.d("MyCallRow", "STATUS_CLICK: cargoId=" + callItem.getCargoId() + ", result=" + callItem.getResult() + ", deliveryOutcome=" + callItem.getDeliveryOutcome() + ", deliveryOutcomeText=" + callItem.getDeliveryOutcomeText());
                this.$onStatus.invoke(callItem);
                return Unit.INSTANCE;
            case 1:
                // Ids 1, 2 and the default branch are identical: no log line, only the callback
                // with the stored call.
                this.$onStatus.invoke(this.$callInfo);
                return Unit.INSTANCE;
            case 2:
                this.$onStatus.invoke(this.$callInfo);
                return Unit.INSTANCE;
            default:
                this.$onStatus.invoke(this.$callInfo);
                return Unit.INSTANCE;
        }
    }
}
