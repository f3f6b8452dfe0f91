/*
 * A two-argument Compose callback that draws one TruckType with a captured enabled flag, click
 * handler and three colours. Variant 0 forwards to CargoDetailComponents.renderLabeledItem, and
 * any other variant forwards to UiHelpersKt.commodityItemRow. Both receive the captured
 * changedBits with bit 0 set and normalised by updateChangedFlags. The three colours go as color1,
 * color2, color3, in that order.
 */
package app.cargo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.net.tls.UiHelpersKt;
import app.cargo.detail.CargoDetailComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.TruckType;

public final class ItemForwarder implements Function2 {

    public final int variant;
    public final TruckType item;
    public final boolean enabled;
    public final Function0 onClick;
    public final long color1;
    public final long color2;
    public final long color3;
    public final int changedBits;

    public ItemForwarder(TruckType item, boolean enabled, Function0 onClick, long color1, long color2, long color3, int changedBits, int variant) {
        this.variant = variant;
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.changedBits = changedBits;
    }

    public final Unit renderLabeledItem(Object obj, Object obj2) {

        Composer composer;
        int i;
        long j;

        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        j = this.color1;
        CargoDetailComponents.renderLabeledItem(this.item, this.enabled, this.onClick, j, this.color2, this.color3, composer, i);

        return Unit.INSTANCE;
    }

    public final Unit renderCommodityItemRow(Object obj, Object obj2) {

        Composer composer;
        int i;
        long j;

        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        j = this.color1;
        UiHelpersKt.commodityItemRow(this.item, this.enabled, this.onClick, j, this.color2, this.color3, composer, i);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The render result is discarded, and invoke returns Unit.INSTANCE itself. This is the
        // same value either method returns.
        switch (this.variant) {
            case 0:
                renderLabeledItem(obj, obj2);
                break;
            default:
                renderCommodityItemRow(obj, obj2);
                break;
        }
        return Unit.INSTANCE;
    }
}
