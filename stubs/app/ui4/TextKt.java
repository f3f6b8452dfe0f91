// Stand-in under the decompiler's name `app.ui4.TextKt` for material3's TextKt statics: LocalTextStyle, taken from the real class.
package app.ui4;

import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("rawtypes")
public final class TextKt {
    private TextKt() {}

    public static final ProvidableCompositionLocal LocalTextStyle = androidx.compose.material3.TextKt.getLocalTextStyle();
}
