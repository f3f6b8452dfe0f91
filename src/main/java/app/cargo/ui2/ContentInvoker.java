/*
 * Holds the arguments for one of three composable calls and replays that call when Compose invokes
 * it with a Composer and an int. Each constructor fixes kind at 0, 1 or 2, and invoke switches on
 * it. Kind 0 draws CargoDetailComponents.WeightedLabel, kind 1 draws
 * VehicleInfoComponents.VehicleInfoScreen and kind 2 draws DashboardScreenKt.drawCountChip.
 * primary and secondary are typed Object so they can hold a String, a Modifier or a Function0
 * depending on kind. invoke casts them back to the type its kind expects.
 */
package app.cargo.ui2;

import androidx.compose.runtime.Composer;
import app.dispatch.ComposeSetter;

import app.cargo.detail.CargoDetailComponents;

import app.cargo2.DashboardScreenKt;

import app.vehicle.ui.VehicleInfoComponents;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final boolean enabled;

    public final int count;

    public final int changed;

    /**
     * Holds a String for kind 0 and a Function0 for kinds 1 and 2. A value of the wrong type makes
     * invoke throw ClassCastException.
     */
    public final Object primary;


    /**
     * Holds a Modifier for kinds 0 and 2 and a Function0 for kind 1.
     */
    public final Object secondary;

    public final int kind;

    public ContentInvoker(
            final int count,
            final String primary,
            final Modifier secondary, final boolean enabled, final int changed) {
        this.kind = 0;
        this.count = count;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * The fourth and fifth parameters are stored as count and changed, and the case for kind 1 in
     * invoke relies on that order.
     */
    public ContentInvoker(final Function0 primary,
                          final Function0 secondary,
                          final boolean enabled,
                          final int count,
                          final int changed) {

        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.count = count;
        this.changed = changed;
    }

    public ContentInvoker(final boolean enabled, final int count,
                          final Function0 primary,
                          final Modifier secondary,
                          final int changed) {

        this.kind = 2;
        this.enabled = enabled;
        this.count = count;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {

        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // changed | 1 sets bit 0 before ComposeSetter.updateChangedFlags. For example, a
                // stored changed of 4 is passed on as 5.
                CargoDetailComponents.WeightedLabel(
                        count, (String) primary, (Modifier) secondary,
                        enabled, composer,
                        ComposeSetter.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) object;
                ((Number) object2).intValue();

                DashboardScreenKt.drawCountChip(
                        enabled, count,
                        (Function0) primary,
                        (Modifier) secondary, composer,
                        ComposeSetter.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // Here count, not changed, goes through updateChangedFlags after setting bit 0.
                // changed is passed unmodified as a further trailing argument.
                VehicleInfoComponents.VehicleInfoScreen(
                        (Function0) primary,
                        (Function0) secondary, enabled,
                        composer, ComposeSetter.updateChangedFlags(count | 1), this.changed);


                return Unit.INSTANCE;

            }
        }
        return Unit.INSTANCE;
    }
}
