// Stand-in for material3's TypographyKt statics under the shrunk name `app.ui4.g3`: a = LocalTypography (internal to Kotlin callers), taken from the real material3 class.
package app.ui4;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("rawtypes")
public final class g3_2 {
    private g3_2() {}

    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();
}
