/*
 * A two-argument Compose callback that draws one City with a captured enabled flag, click handler
 * and two colours. The variant chooses among four composables: 0 AgreementItemCard, 1
 * CommodityRow, 2 CityRow, and any other value routeCard. Each render method casts the first
 * argument to Composer and unboxes and drops the second. It passes the captured changedBits, with
 * bit 0 set and normalised by updateChangedFlags, as the new changed flags.
 */
package app.cargo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.net.tls.BundleFactory;
import app.net.tls.UiHelpersKt;
import components.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.City;
import app.compose.util.ComposeUiUtils;

public final class ComposableForwarder implements Function2 {

    public final int variant;
    public final City item;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * color1 and color2 go, in that order, as the fourth and fifth arguments of every target
     * composable.
     */
    public final long color1;
    public final long color2;
    public final int changedBits;

    public ComposableForwarder(City item, boolean enabled, Function0 onClick, long color1, long color2, int changedBits, int variant) {
        this.variant = variant;
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
        this.color1 = color1;
        this.color2 = color2;
        this.changedBits = changedBits;
    }

    public final Unit renderAgreementItemCard(Object obj, Object obj2) {

        Composer composer;
        int i;
        long j;

        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // color1 is copied to a local before the call, and the value passed is the same.
        j = this.color1;
        ComposeUiUtils.AgreementItemCard(this.item, this.enabled, this.onClick, j, this.color2, composer, i);
        return Unit.INSTANCE;
    }

    public final Unit renderCommodityRow(Object obj, Object obj2) {

        Composer composer;
        int i;
        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        UiHelpers.CommodityRow(this.item, this.enabled, this.onClick, this.color1, this.color2, composer, i);
        return Unit.INSTANCE;
    }

    public final Unit renderCityRow(Object obj, Object obj2) {

        Composer composer;
        int i;
        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        BundleFactory.CityRow(this.item, this.enabled, this.onClick, this.color1, this.color2, composer, i);
        return Unit.INSTANCE;
    }

    public final Unit renderRouteCard(Object obj, Object obj2) {

        Composer composer;
        int i;
        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        UiHelpersKt.routeCard(this.item, this.enabled, this.onClick, this.color1, this.color2, composer, i);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Any variant other than 0, 1 or 2, negative values included, falls through to routeCard.
        switch (this.variant) {
            case 0:
                return renderAgreementItemCard(obj, obj2);
            case 1:
                return renderCommodityRow(obj, obj2);
            case 2:
                return renderCityRow(obj, obj2);
            default:
                return renderRouteCard(obj, obj2);
        }
    }
}
