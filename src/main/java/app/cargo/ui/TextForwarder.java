/*
 * A two-argument Compose callback that draws a text-based field from a captured String, a
 * one-argument callback and four colours. The variant chooses among four composables: 0
 * TextInputField, 1 CityPickerField, 2 searchField, and any other value LabeledTextField. Each
 * render method casts the first argument to Composer and unboxes and drops the second. It passes
 * the captured changedBits, with bit 0 set and normalised by updateChangedFlags, as the new
 * changed flags.
 */
package app.cargo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.net.tls.UiHelpersKt;
import components.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui3.ScreenComposables;
import app.compose.util.ComposeUiUtils;

public final class TextForwarder implements Function2 {

    public final int variant;
    public final String text;
    public final Function1 onClick;
    /**
     * The four colours go, in order color1 to color4, as the third to sixth arguments of every
     * target composable.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final int changedBits;

    public TextForwarder(String text, Function1 onClick, long color1, long color2, long color3, long color4, int changedBits, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.changedBits = changedBits;
    }

    public final Unit renderTextInputField(Object obj, Object obj2) {

        Composer composer;
        int i;
        long j;

        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // color1 is copied to a local before the call, and the value passed is the same.
        j = this.color1;
        ComposeUiUtils.TextInputField(this.text, this.onClick, j, this.color2, this.color3, this.color4, composer, i);
        return Unit.INSTANCE;
    }

    public final Unit renderCityPickerField(Object obj, Object obj2) {

        Composer composer;
        int i;
        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        UiHelpers.CityPickerField(this.text, this.onClick, this.color1, this.color2, this.color3, this.color4, composer, i);
        return Unit.INSTANCE;
    }

    public final Unit renderSearchField(Object obj, Object obj2) {

        Composer composer;
        int i;
        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        UiHelpersKt.searchField(this.text, this.onClick, this.color1, this.color2, this.color3, this.color4, composer, i);
        return Unit.INSTANCE;
    }

    public final Unit renderLabeledTextField(Object obj, Object obj2) {

        Composer composer;
        int i;
        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ScreenComposables.LabeledTextField(this.text, this.onClick, this.color1, this.color2, this.color3, this.color4, composer, i);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Negative or other unlisted variants all fall through to LabeledTextField.
        switch (this.variant) {
            case 0:
                renderTextInputField(obj, obj2);
                break;
            case 1:
                renderCityPickerField(obj, obj2);
                break;
            case 2:
                renderSearchField(obj, obj2);
                break;
            default:
                renderLabeledTextField(obj, obj2);
                break;
        }
        // invoke returns Unit.INSTANCE whichever branch ran, and the render methods' results are
        // discarded.
        return Unit.INSTANCE;
    }
}
