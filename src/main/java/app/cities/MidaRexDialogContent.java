/*
 * Captures the arguments of a text-entry composable so that Compose can call it again as a restart
 * block with a Composer and an Integer. These are the current text, a change callback, four colors
 * and a FocusRequester. Kind 0 routes to ComposeViewHelpers.PriceLabel, 1 to
 * UiHelpers.CommodityTextField, 2 to BundleFactory.labelledField, and any other value to
 * UiHelpersKt.citySearchField. Every target receives the same arguments in the same order.
 */
package app.cities;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.client.ComposeViewHelpers;
import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;
import app.net.tls.BundleFactory;
import app.net.tls.UiHelpersKt;
import app.ui.components.UiHelpers;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;

// Re-invokes one of several text field composables, selected by kind.
public final class MidaRexDialogContent implements Function2 {
    /**
     * Fixed at construction. Only 0, 1 and 2 have their own case; every other value selects
     * citySearchField.
     */
    public final int kind;
    public final String text;
    public final Function1 onChange;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    /**
     * Named shape but typed FocusRequester. It is passed through unchanged as the seventh argument
     * of each target.
     */
    public final FocusRequester shape;
    /**
     * Invoke sets bit 0 of this mask with changedFlags | 1 before ComposeSetter.updateChangedFlags
     * turns it into the value the target receives.
     */
    public final int changedFlags;

    /**
     * Kind comes last and changedFlags just before it, so swapping the two trailing ints silently
     * picks a different target.
     */
    public MidaRexDialogContent(String str, Function1 clickAction2, long j, long j2, long j3, long j4, FocusRequester shape, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onChange = clickAction2;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.shape = shape;
        this.changedFlags = i;
    }

    @Override // V6.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                ComposeViewHelpers.PriceLabel(this.text, this.onChange, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.shape, composer, ComposeSetter.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                UiHelpers.CommodityTextField(this.text, this.onChange, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.shape, composer, ComposeSetter.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                BundleFactory.labelledField(this.text, this.onChange, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.shape, composer, ComposeSetter.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                UiHelpersKt.citySearchField(this.text, this.onChange, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.shape, composer, ComposeSetter.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
