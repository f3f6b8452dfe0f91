/*
 * Holds every argument of CreateCargoComposablesKt.ToggleLabel and repeats that call when invoked
 * with a Compose Composer. The arguments are a label, selected and enabled flags, a click
 * callback, four long values and a Modifier.
 */
package app.cargo.ui;

public final class DialogAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String label;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final long borderColor;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Forwarded as changed | 1, so an even mask such as 8 arrives as 9. The Integer second
     * argument of invoke is cast but not otherwise read, so a null there throws before ToggleLabel
     * is called.
     */
    public final int changed;

    public DialogAction(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, long backgroundColor, long contentColor, long accentColor, long borderColor, boolean enabled, androidx.compose.ui.Modifier modifier, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        CreateCargoComposablesKt.ToggleLabel(this.label, this.selected, this.onClick, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, this.enabled, this.modifier, composer2, d0.b_2.C(this.changed | 1));
        return I6.G_2.a;
    }
}
