package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws label with font and textSize. All three selector branches currently run the same code.
 */
public final class LabelRowComposable implements Function2 {
    public final String label;
    public final int selector;
    public final long textSize;
    public final C0.g_2 font;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit;
        switch (selector) {
            case 0:
                d0.s_2 composer = (d0.s_2) composerArg;
                // When the low two bits of the flags equal 2 and composer.E() is true, only
                // composer.V() runs and the label is not drawn. For example, flags 6 gives 6 & 3 =
                // 2.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    p0.p_2 modifier3 = androidx.compose.foundation.layout.c_2.j(p0.m_2.a, 24);
                    a0.w0_2.b(this.font, this.label, modifier3, textSize, composer, 384, 0);
                }
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                d0.s_2 composer3 = (d0.s_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer3.E()) {
                    composer3.V();
                } else {
                    p0.p_2 modifier4 = androidx.compose.foundation.layout.c_2.j(p0.m_2.a, 24);
                    a0.w0_2.b(this.font, this.label, modifier4, textSize, composer3, 384, 0);
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                d0.s_2 composer2 = (d0.s_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    p0.p_2 modifier2 = androidx.compose.foundation.layout.c_2.j(p0.m_2.a, 24);
                    a0.w0_2.b(this.font, this.label, modifier2, textSize, composer2, 384, 0);
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * The argument order differs from the field order: i becomes textSize.
     */
    public LabelRowComposable(C0.g_2 font, String label, long i, int selector) {
        this.selector = selector;
        this.font = font;
        this.label = label;
        this.textSize = i;
    }
}
