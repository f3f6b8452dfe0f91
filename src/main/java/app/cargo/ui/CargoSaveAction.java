/*
 * Keeps two CitySelection values, two callbacks, two long values and two booleans for
 * BundleFactory.RouteCitiesRow. When invoked with a composer and a change value, it calls that
 * composable with them in constructor order.
 */
package app.cargo.ui;

import app.model.CitySelection;
import app.net.tls.BundleFactory;

public final class CargoSaveAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CitySelection fromStop;
    public final CitySelection toStop;
    public final kotlin.jvm.functions.Function0 onAccept;
    public final kotlin.jvm.functions.Function0 onReject;
    public final long startTime;
    public final long endTime;
    public final boolean isExpanded;
    public final boolean isSelected;
    /**
     * ORed with 1 and passed through d0.b_2.C before the call. The change value given to invoke()
     * is only cast to Integer and otherwise ignored.
     */
    public final int flags;

    public CargoSaveAction(CitySelection fromStop, CitySelection toStop, kotlin.jvm.functions.Function0 onAccept, kotlin.jvm.functions.Function0 onReject, long startTime, long endTime, boolean isExpanded, boolean isSelected, int flags) {
        this.fromStop = fromStop;
        this.toStop = toStop;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) changedParam).getClass();
        int updatedFlags = d0.b_2.C(this.flags | 1);
        boolean isExpanded = this.isExpanded;
        boolean isSelected = this.isSelected;
        // fromStop precedes toStop and onAccept precedes onReject, so constructor order decides
        // which city and callback RouteCitiesRow receives in each slot.
        BundleFactory.RouteCitiesRow(this.fromStop, this.toStop, this.onAccept, this.onReject, this.startTime, this.endTime, isExpanded, isSelected, composer, updatedFlags);
        return I6.G_2.a;
    }
}
