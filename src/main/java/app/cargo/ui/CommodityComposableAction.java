/*
 * Two-argument callback that forwards its captured values to one of four composables,
 * commoditySelectionSheet, WeightSelectionDialog, PrivavanTypeDialog or GarroDorPicker, chosen by
 * kind. Fields typed Object are cast back to the types each target expects, so what was stored
 * must match the kind. The first invoke argument is passed on cast to d0.s_2, the second is only
 * unboxed, and the stored flags are OR'ed with 1 and passed through d0.b_2.C.
 */
package app.cargo.ui;

import java.util.List;

import app.cities.Commodity;
import app.client.ComposeViewHelpers;
import app.model.CapacityMode;
import app.model.GarroDorSelection;
import app.model.TruckTypeInfo;
import app.net.tls.UiHelpersKt;
import app.ui.components.UiHelpers;
import app.ui3.ScreenComposables;
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommodityComposableAction implements Function2 {
    /**
     * 0, 1 and 2 pick the first three branches and any other value picks GarroDorPicker; the
     * second constructor always sets 1.
     */
    public final int kind;
    public final Function0 onClick;
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    /**
     * Holds a Function1 for kinds 0, 2 and the default but a CapacityMode for kind 1; a mismatched
     * value makes the cast throw ClassCastException.
     */
    public final Object content;
    public final Object argument;
    public final Object extra;
    public final int flags;

    /**
     * General constructor: i becomes flags, i2 becomes kind, and clickAction2 is kept untyped in
     * content.
     */
    public CommodityComposableAction(Function0 clickAction, Function1 clickAction2, long j, long j2, long j3, long j4, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.onClick = clickAction;
        this.content = clickAction2;
        this.valueA = j;
        this.valueB = j2;
        this.valueC = j3;
        this.valueD = j4;
        this.argument = obj;
        this.extra = obj2;
        this.flags = i;
    }

    /**
     * Kind 1 constructor for the weight dialog; content, argument and extra hold the CapacityMode,
     * the Double and the Function2 in that order.
     */
    public CommodityComposableAction(CapacityMode capacityMode, Double d, Function0 clickAction, Function2 function2, long j, long j2, long j3, long j4, int i) {
        this.kind = 1;
        this.content = capacityMode;
        this.argument = d;
        this.onClick = clickAction;
        this.extra = function2;
        this.valueA = j;
        this.valueB = j2;
        this.valueC = j3;
        this.valueD = j4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                UiHelpersKt.commoditySelectionSheet(
                        this.onClick,
                        (Function1) this.content,
                        this.valueA,
                        this.valueB,
                        this.valueC,
                        this.valueD,
                        (GarroDorSelection) this.argument,
                        (GetRoadCommoditiesUseCase) this.extra,
                        (d0.s_2) obj,
                        d0.b_2.C(this.flags | 1)
                );
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ScreenComposables.WeightSelectionDialog(
                        (CapacityMode) this.content,
                        (Double) this.argument,
                        this.onClick,
                        (Function2) this.extra,
                        this.valueA,
                        this.valueB,
                        this.valueC,
                        this.valueD,
                        (d0.s_2) obj,
                        d0.b_2.C(this.flags | 1)
                );
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                ComposeViewHelpers.PrivavanTypeDialog(
                        this.onClick,
                        (Function1) this.content,
                        this.valueA,
                        this.valueB,
                        this.valueC,
                        this.valueD,
                        (TruckTypeInfo) this.argument,
                        (List) this.extra,
                        (d0.s_2) obj,
                        d0.b_2.C(this.flags | 1)
                );
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                UiHelpers.GarroDorPicker(
                        this.onClick,
                        (Function1) this.content,
                        this.valueA,
                        this.valueB,
                        this.valueC,
                        this.valueD,
                        (Commodity) this.argument,
                        (GetRoadCommoditiesUseCase) this.extra,
                        (d0.s_2) obj,
                        d0.b_2.C(this.flags | 1)
                );
                return Unit.INSTANCE;
        }
    }
}
