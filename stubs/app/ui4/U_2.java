// Stand-in for material3's ColorSchemeKt statics under the shrunk name `app.ui4.U`: a = LocalColorScheme (internal to Kotlin callers), taken from the real material3 class.
package app.ui4;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("rawtypes")
public final class U_2 {
    private U_2() {}

    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();
}
