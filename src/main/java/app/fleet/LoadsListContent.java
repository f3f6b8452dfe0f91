/*
 * Calls BundleFactory.loadsListContent again with the twelve values captured at construction plus
 * three int arguments derived from the stored ints. The incoming changed argument is unboxed and
 * discarded, so each call repeats the captured call rather than using what the caller reports. The
 * Integer cast on that argument throws ClassCastException for any other boxed type.
 */
package app.fleet;

import app.cargo2.ProvincePickerUiState;
import app.dispatch.Composer;
import app.dispatch.ComposeSetter;
import app.net.tls.BundleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadsListContent implements Function2 {

    public final String label;
    public final ProvincePickerUiState item;
    public final String hint;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int width;
    public final int height;
    public final int flags;

    public LoadsListContent(String label, ProvincePickerUiState item, String hint, boolean enabled, boolean selected, boolean visible, Function0 onClick, Function1 onChange, Function1 onSelect, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, int width, int height, int flags) {
        this.label = label;
        this.item = item;
        this.hint = hint;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // width, height and flags act as the three flag arguments here. width gets bit 0 set and
        // goes through updateChangedFlags, height goes through it as stored, and flags is passed
        // untouched as the last argument. Example: width 0 is sent as updateChangedFlags(1), and
        // width 6 as updateChangedFlags(7).
        int updatedFlags = ComposeSetter.updateChangedFlags(this.width | 1);
        int updatedDefaultFlags = ComposeSetter.updateChangedFlags(this.height);
        BundleFactory.loadsListContent(this.label, this.item, this.hint, this.enabled, this.selected, this.visible, this.onClick, this.onChange, this.onSelect, this.onDismiss, this.onConfirm, this.onCancel, composer, updatedFlags, updatedDefaultFlags, this.flags);
        return Unit.INSTANCE;
    }
}
