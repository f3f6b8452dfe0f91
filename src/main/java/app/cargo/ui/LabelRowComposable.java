/*
 * Composable lambda that draws one labeled icon row. The three selector branches run identical
 * code, so selector does not change the output. Each invoke either skips, when the composer
 * allows, or calls a0.w0_2.b with the ImageVector, the label, a modifier built from p0.m_2.a and
 * 24, and the long stored as textSize.
 */
package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRowComposable implements Function2 {
    public final String label;
    public final int selector;
    public final long textSize;
    public final androidx.compose.ui.graphics.vector.ImageVector font;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit;
        // Any selector other than 0 or 1 takes the default branch, which matches the other two.
        switch (selector) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // With the low two flag bits equal to 2 and skipping allowed, the earlier output
                // is kept and nothing is drawn.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier3 = androidx.compose.foundation.layout.c_2.j(p0.m_2.a, 24);
                    // The 384 passed as changed flags and the trailing 0 are the same in every
                    // branch.
                    a0.w0_2.b(this.font, this.label, modifier3, textSize, composer, 384, 0);
                }
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier4 = androidx.compose.foundation.layout.c_2.j(p0.m_2.a, 24);
                    a0.w0_2.b(this.font, this.label, modifier4, textSize, composer3, 384, 0);
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.c_2.j(p0.m_2.a, 24);
                    a0.w0_2.b(this.font, this.label, modifier2, textSize, composer2, 384, 0);
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * The third parameter, i, is stored as textSize and is passed on unchanged.
     */
    public LabelRowComposable(androidx.compose.ui.graphics.vector.ImageVector font, String label, long i, int selector) {
        this.selector = selector;
        this.font = font;
        this.label = label;
        this.textSize = i;
    }
}
