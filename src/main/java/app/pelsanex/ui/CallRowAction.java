/*
 * Stores the arguments for one of three composable calls and makes that call with the given
 * composer. Id 0 calls ComposeUiUtils.SubmitForm, id 1 calls
 * WaybillListComposablesKt.ShipmentInfoSection, and any other id calls
 * ComposeUiUtils.ErrorContent. The shared fields change type by id: $$dirty is a String, a Waybill
 * or an AppUpdateInfo, and $currentUserId is a Function2, a Modifier or a Function1. invoke's
 * casts therefore depend on the id its constructor set.
 */
package app.pelsanex.ui;

import app.compose.util.ComposeUiUtils;
import app.model.AppUpdateInfo;
import app.model.Waybill;
import app.waybill.ui.WaybillListComposablesKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CallRowAction implements Function2 {
    public final Object $$dirty;
    public final int $r8$classId;
    public final Object $currentUserId;
    public final boolean $isCurrentUserAgent;
    public final Function $onLeave;
    /**
     * Holds the int passed last to each constructor. invoke sets its bit 0 before d0.b_2.C, so 2
     * becomes 3.
     */
    public final int $pendingLeaveVehicle;

    /**
     * This constructor sets id 2, which invoke handles in its default branch.
     */
    public CallRowAction(AppUpdateInfo appUpdateInfo, Function1 clickAction2, Function0 clickAction, boolean z, int i) {
        this.$r8$classId = 2;
        this.$$dirty = appUpdateInfo;
        this.$currentUserId = clickAction2;
        this.$onLeave = clickAction;
        this.$isCurrentUserAgent = z;
        this.$pendingLeaveVehicle = i;
    }

    public CallRowAction(boolean z, String str, Function0 clickAction, Function2 function2, int i) {
        this.$r8$classId = 0;
        this.$isCurrentUserAgent = z;
        this.$$dirty = str;
        this.$onLeave = clickAction;
        this.$currentUserId = function2;
        this.$pendingLeaveVehicle = i;
    }

    public CallRowAction(Waybill waybill, boolean z, Function3 threeArgFunction, androidx.compose.ui.Modifier modifier, int i) {
        this.$r8$classId = 1;
        this.$$dirty = waybill;
        this.$isCurrentUserAgent = z;
        this.$onLeave = threeArgFunction;
        this.$currentUserId = modifier;
        this.$pendingLeaveVehicle = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The composer cast happens before the switch, so a first argument that is not a Composer
        // fails for every id.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                Function0 clickAction = (Function0) this.$onLeave;
                Function2 function2 = (Function2) this.$currentUserId;
                ComposeUiUtils.SubmitForm(this.$isCurrentUserAgent, (String) this.$$dirty, clickAction, function2, composer, d0.b_2.C(this.$pendingLeaveVehicle | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // This is the only call in the class that passes a trailing 0 after the converted
                // int.
                WaybillListComposablesKt.ShipmentInfoSection((Waybill) this.$$dirty, this.$isCurrentUserAgent, (Function3) this.$onLeave, (androidx.compose.ui.Modifier) this.$currentUserId, composer, d0.b_2.C(this.$pendingLeaveVehicle | 1), 0);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // The second argument is unboxed with intValue here instead of getClass. Both
                // throw NullPointerException on null.
                ComposeUiUtils.ErrorContent((AppUpdateInfo) this.$$dirty, (Function1) this.$currentUserId, (Function0) this.$onLeave, this.$isCurrentUserAgent, composer, d0.b_2.C(this.$pendingLeaveVehicle | 1));
                return Unit.INSTANCE;
        }
    }
}
