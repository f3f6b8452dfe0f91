/*
 * Calls BundleFactory.itemRow again with the values captured at construction: the title, click
 * handler, text, enabled flag, modifier and three colors. The changed argument from the caller is
 * unboxed and then dropped. itemRow receives the stored flags instead, with bit 0 set and passed
 * through ComposeSetter.updateChangedFlags, so every call repeats the captured call.
 */
package app.fleet;

import androidx.compose.ui.Modifier;
import app.dispatch.Composer;
import app.dispatch.ComposeSetter;
import app.net.tls.BundleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemRowContent implements Function2 {

    public final String title;
    public final Function1 onClick;
    public final String text;
    public final boolean enabled;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final int flags;

    public ItemRowContent(String title, Function1 onClick, String text, boolean enabled, Modifier modifier, long backgroundColor, long contentColor, long borderColor, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.flags = flags;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is cast to Integer rather than Number, so a boxed value of another numeric
        // type throws ClassCastException. Example: stored flags 4 give 4 | 1 = 5 as the input to
        // updateChangedFlags; odd flags pass through the OR unchanged.
        int updatedFlags = ComposeSetter.updateChangedFlags(this.flags | 1);
        String title = this.title;
        Function1 onClick = this.onClick;
        boolean enabled = this.enabled;
        BundleFactory.itemRow(title, onClick, this.text, enabled, this.modifier, this.backgroundColor, this.contentColor, this.borderColor, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
