/*
 * Coroutine body that reapplies a saved loads selection to MyLoadsViewModel and decides whether to
 * reload. It captures two view models, the tab mode, origin and destination text, chosen vehicle
 * filters, a refreshAlways switch and three Compose boolean states, and does all its work in one
 * invokeSuspend pass with no suspension. The refreshed state outlives each run, so pending
 * agreements are refreshed at most once per state object, while the selection is reapplied on
 * every run.
 */
package app.cargo2;

import com.bt.barex.feature.list.HomeAgreedLoadViewModel;
import com.bt.barex.feature.list.MyLoadsViewModel;
import app.fleet.VehicleFilterItem;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class RestoreSelectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeAgreedLoadViewModel $agreedLoadModel;
    public final androidx.compose.runtime.MutableState $expandedFlag;
    public final boolean $refreshAlways;
    public final androidx.compose.runtime.MutableState $refreshedFlag;
    public final androidx.compose.runtime.MutableState $loadedFlag;
    public final String $destination;
    public final String $origin;
    public final LoadsTab $mode;
    public final List<VehicleFilterItem> $vehicleTypes;
    public final MyLoadsViewModel $myLoadsModel;

    public RestoreSelectionLambda(HomeAgreedLoadViewModel homeAgreedLoadViewModel, MyLoadsViewModel myLoadsViewModel, LoadsTab $mode, String $origin, String $destination, List<VehicleFilterItem> $vehicleTypes, boolean $refreshAlways, androidx.compose.runtime.MutableState $refreshedFlag, androidx.compose.runtime.MutableState $expandedFlag, androidx.compose.runtime.MutableState $loadedFlag, Continuation $super_call_param$1) {
        super(2, $super_call_param$1);
        this.$agreedLoadModel = homeAgreedLoadViewModel;
        this.$myLoadsModel = myLoadsViewModel;
        this.$mode = $mode;
        this.$origin = $origin;
        this.$destination = $destination;
        this.$vehicleTypes = $vehicleTypes;
        this.$refreshAlways = $refreshAlways;
        this.$refreshedFlag = $refreshedFlag;
        this.$expandedFlag = $expandedFlag;
        this.$loadedFlag = $loadedFlag;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new RestoreSelectionLambda(this.$agreedLoadModel, this.$myLoadsModel, this.$mode, this.$origin, this.$destination, this.$vehicleTypes, this.$refreshAlways, this.$refreshedFlag, this.$expandedFlag, this.$loadedFlag, $completion);
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        return ((RestoreSelectionLambda) this.create((CoroutineScope)value, (Continuation)$completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        androidx.compose.runtime.MutableState refreshedFlag = this.$refreshedFlag;
        // The flag is set before refreshPendingAgreements runs, so if that call throws, a later
        // run still skips it. A null value in this state would throw on unboxing.
        if (!((Boolean)refreshedFlag.getValue()).booleanValue()) {
            refreshedFlag.setValue(Boxing.boxBoolean(true));
            this.$agreedLoadModel.refreshPendingAgreements();
        }

        // Mode is set before origin and destination are restored, and every filter is in place
        // before any refresh below.
        this.$myLoadsModel.setMode(this.$mode);
        this.$myLoadsModel.onSelectionRestored$feature_list_release(FilterDirection.Origin, this.$origin);
        this.$myLoadsModel.onSelectionRestored$feature_list_release(FilterDirection.Destination, this.$destination);
        List<VehicleFilterItem> vehicleTypes = this.$vehicleTypes;
        // Initial capacity is the list size, since collectionSizeOrDefault falls back to 10 only
        // for iterables that are not collections.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(vehicleTypes, 10));
        for (VehicleFilterItem item : vehicleTypes) {
            list.add(item.compositeKey());
        }

        // An empty vehicle list is sent as null rather than as an empty list; for example, no
        // filter items gives applyVehicleTypesFilter(null).
        this.$myLoadsModel.applyVehicleTypesFilter(list.isEmpty() ? null : list);
        // Refresh runs when refreshAlways is false, or when both the expanded and loaded states
        // are true. Example: refreshAlways true, expanded true, loaded false skips it;
        // refreshAlways false refreshes whatever the states hold.
        if (!this.$refreshAlways || ((Boolean)this.$expandedFlag.getValue()).booleanValue() && ((Boolean)this.$loadedFlag.getValue()).booleanValue()) {
            this.$myLoadsModel.refresh();
        }

        return Unit.INSTANCE;
    }
}
