/*
 * Builds a full-width card for a composer in two variants selected by kind. Both branches make the
 * same modifier, shape and CardColors from K1_2.o(padding, ...), plus a content lambda from
 * CardContentFactory, and pass them all to K1_2.c. The variants differ only in the integer key
 * given to l0.e_2.d and in the last argument to CardContentFactory.create, which is 0 for kind 0
 * and 1 otherwise. The four color longs, enabled and both callbacks go unchanged to the content
 * factory.
 */
package app.pelsanex.ui;

import app.ui4.K1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerLambda implements Function2 {
    public final int kind;
    /**
     * In this class the value is read only by K1_2.o to build the CardColors, not by any layout
     * call.
     */
    public final long padding;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final boolean enabled;
    public final Function0 onTap;
    public final Function0 onLongTap;

    public BannerLambda(long padding, long color1, long color2,
                        long color3, long color4, boolean enabled,
                        Function0 onTap, Function0 onLongTap, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.enabled = enabled;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerObj;
                // Only the low two bits of changed are tested. With changed = 2 (or 6) and a
                // composer that reports skipping, the else branch skips the group. With changed =
                // 0, 1 or 3, or with a non-skipping composer, the card is rebuilt.
                int changed = ((Number) changedObj).intValue();
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((changed & 3) != 2 || !c.getSkipping()) {

                    androidx.compose.ui.Modifier mod = androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0F),
                            0.0F, 16, 0.0F, 0.0F, 13);
                    androidx.compose.ui.graphics.Shape shape = I.e_2.a(20);
                    androidx.compose.material3.CardColors colors = K1_2.o(padding, c, 0);
                    Function0 tap = onTap;
                    Function0 longTap = onLongTap;
                    long col1 = color1;
                    long col2 = color2;
                    long col3 = color3;
                    long col4 = color4;
                    boolean isEnabled = enabled;
                    // The key is a fixed literal, -1373325703 here and -939181991 in the other
                    // branch, so the two variants never share a key.
                    androidx.compose.runtime.internal.ComposableLambda content = l0.e_2.d(-1373325703,
                            CardContentFactory.create(col1, col2, col3, col4, isEnabled, tap, longTap, 0),
                            c);

                    K1_2.c(mod, shape, colors, null, null, content, c, 196614, 24);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) != 2 || !c.getSkipping()) {
                    // cc is only an alias of c; apart from the key and the factory variant, this
                    // branch repeats kind 0.
                    androidx.compose.runtime.Composer cc = c;

                    androidx.compose.ui.Modifier mod = androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0F),
                            0.0F, 16, 0.0F, 0.0F, 13);
                    androidx.compose.ui.graphics.Shape shape = I.e_2.a(20);
                    androidx.compose.material3.CardColors colors = K1_2.o(padding, cc, 0);
                    Function0 tap = onTap;
                    Function0 longTap = onLongTap;
                    long col1 = color1;
                    long col2 = color2;
                    long col3 = color3;
                    long col4 = color4;
                    boolean isEnabled = enabled;
                    androidx.compose.runtime.internal.ComposableLambda content = l0.e_2.d(-939181991,
                            CardContentFactory.create(col1, col2, col3, col4, isEnabled, tap, longTap, 1),
                            cc);

                    K1_2.c(mod, shape, colors, null, null, content, cc, 196614, 24);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
