/*
 * Stores a Painter, a label, a long colour and a Modifier. When called with a Composer and an int,
 * it passes them in that order to r0_2.d, together with the Composer.
 */
package app.cargo2;

public final class IconComposableLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.painter.Painter painter;
    public final String label;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public IconComposableLambda(androidx.compose.ui.graphics.painter.Painter painter, String str, long j, androidx.compose.ui.Modifier modifier, int i) {
        this.painter = painter;
        this.label = str;
        this.color = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The lowest bit of changed is forced on before d0.b_2.C, so 2 becomes 3. The second
        // invoke argument is only cast and is not passed on.
        int iC = d0.b_2.C(this.changed | 1);
        ((Number) obj2).intValue();
        com.google.crypto.tink.shaded.protobuf.r0_2.d(this.painter, this.label, this.color, this.modifier, composer, iC);
        return I6.G_2.a;
    }
}
