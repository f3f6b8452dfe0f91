/*
 * Replays a stored call to CargoDetailComponents.MyLoadsProposalCard when invoked with a Composer
 * and an int. The call gets the same detail, flags, callbacks, width and modifier each time. The
 * recomposition flags come from the stored changed value with bit 0 set before
 * ComposeSetter.updateChangedFlags.
 */
package app.cargo.ui2;

import app.dispatch.Composer;
import app.dispatch.ComposeSetter;

import app.model.MyCargoDetail;

import app.cargo.detail.CargoDetailComponents;

import ui.unit.SizeValue;

import app.modifier.UiModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
    public final boolean selected;

    public final Function0 onClick;

    public final SizeValue width;

    public final Function1 onChange;

    public final Function0 onAction;

    public final MyCargoDetail detail;

    public final boolean expanded;

    public final Function0 onLongClick;

    public final UiModifier modifier;

    public final int changed;

    public ScreenInvoker(final MyCargoDetail detail,
                         final boolean expanded, final Function0 onAction,
                         final boolean selected, final Function0 onClick,
                         final Function0 onLongClick, final SizeValue width,
                         final Function1 onChange, final UiModifier modifier, final int changed) {
        this.detail = detail;
        this.expanded = expanded;
        this.onAction = onAction;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.width = width;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }


    @Override
    public final Object invoke(final Object object, final Object object2) {
        // Composer here is app.dispatch.Composer, so the first argument must be of that class or
        // the cast throws ClassCastException.
        final Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Arguments go out in the constructor's order, with the composer and the updated flags
        // appended last.
        CargoDetailComponents.MyLoadsProposalCard(
                this.detail, this.expanded,
                this.onAction, this.selected,
                this.onClick, this.onLongClick, this.width, this.onChange, this.modifier, composer,
                ComposeSetter.updateChangedFlags(this.changed | 1));


        return Unit.INSTANCE;
    }
}
