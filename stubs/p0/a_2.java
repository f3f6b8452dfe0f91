// Stand-in for R8's merged statics `p0.a` of Compose UI's composed modifiers: d = Composer.materializeModifier(modifier), handed on to the real function.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
