/*
 * Captures the arguments of one of two composables and draws it when invoked with a Composer and
 * an int. The first constructor sets kind 0, and invoke then calls ScreenComposables.StyledSurface
 * with a Modifier in extra. The second constructor sets kind 1, and invoke then calls
 * CargoScreenComposables.CargoLoadsTopBar with a String in extra. Both calls receive the same two
 * actions, two booleans and five long values. Both end with changed run through updateChangedFlags
 * after bit 0 is set, followed by a literal 0.
 */
package app.cargo.ui2;

import androidx.compose.runtime.Composer;
import app.dispatch.ComposeSetter;

import app.ui3.ScreenComposables;

import app.cargo2.CargoScreenComposables;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutInvoker implements Function2 {
    public final boolean enabled;

    public final boolean selected;

    public final long valueA;

    public final long valueB;

    public final long valueC;

    public final long valueD;

    public final long valueE;

    public final int changed;

    /**
     * Typed Object because its runtime type depends on kind. invoke casts it to Modifier for kind
     * 0 and to String otherwise, so a value of the wrong type throws ClassCastException.
     */
    public final Object extra;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public final int kind;

    public ContentLayoutInvoker(
            final Function0 primaryAction,
            final Function0 secondaryAction,
            final boolean enabled,
            final boolean selected,
            final long valueA,
            final long valueB,
            final long valueC,
            final long valueD,
            final long valueE,
            final Modifier extra, final int changed) {
        this.kind = 0;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.selected = selected;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Note the different parameter order from the first constructor: the booleans and extra come
     * first here, and the actions follow.
     */
    public ContentLayoutInvoker(final boolean enabled, final boolean selected,
                                       final String extra, final Function0 primary,
                                       final Function0 secondary, final long valueA,
                                       final long valueB, final long valueC, final long valueD,
                                       final long valueE, final int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.selected = selected;
        this.extra = extra;
        this.primaryAction = primary;
        this.secondaryAction = secondary;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.changed = changed;
    }


    @Override
    public final Object invoke(final Object object, final Object object2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // Bit 0 is forced on before the update. For example, a changed of 6 becomes 7.
                final int updateChangedFlags = ComposeSetter.updateChangedFlags(this.changed | 0x1);
                final Modifier modifier = (Modifier) this.extra;
                ScreenComposables.StyledSurface(this.primaryAction, this.secondaryAction, this.enabled, this.selected, this.valueA, this.valueB, this.valueC, this.valueD, this.valueE, modifier, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, and only the second constructor produces such a
            // kind.
            default: {
                final Composer composer2 = (Composer) object;
                ((Number) object2).intValue();
                CargoScreenComposables.CargoLoadsTopBar(enabled, selected, (String) extra, primaryAction, secondaryAction, valueA, valueB, valueC, valueD, valueE, composer2, ComposeSetter.updateChangedFlags(changed | 0x1), 0);


                return Unit.INSTANCE;
            }
        }

    }
}
