// Stand-in under the decompiler's name `app.ui4.TextKt` for material3's TextKt statics: LocalTextStyle, taken from the real class,
// and text(...), material3's Text in compiled form (J2_2.b, as material/Material's Texts.text), as app/pelsanex/ui/TitledTextBlock calls it.
package app.ui4;

import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("rawtypes")
public final class TextKt {
    private TextKt() {}

    public static final ProvidableCompositionLocal LocalTextStyle = androidx.compose.material3.TextKt.getLocalTextStyle();

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, k1.k_2 textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        J2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
