/*
 * Content lambda that takes a stored String and, for the composer and flags passed to invoke,
 * either emits it through J2_2.b or skips the group. Ids 0, 1 and 2 build a style from the
 * Material 3 bodySmall typography and a modifier from p0.m_2.a and two numbers before calling
 * J2_2.b. Any other id calls J2_2.b with only the String. Every branch skips when the low two flag
 * bits equal 2 and the composer reports it may skip.
 */
package app.pelsanex.ui;

import app.ui4.J2_2;
import androidx.compose.material3.Typography;
import app.ui4.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelContent implements Function2 {
    public final int $r8$classId;
    public final String $title;

    public TextLabelContent(String str, int i) {
        this.$r8$classId = i;
        this.$title = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        String str = this.$title;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // obj2 is read as a Number, so any boxed numeric type is accepted; only its low two bits
        // matter below.
        int iIntValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Work is skipped only when both conditions hold. Flags 2 (2 & 3 = 2) with
                // getSkipping true calls skipToGroupEnd. Flags 0, 1 or 3, or a composer that is
                // not skipping, always emit.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    // The bodySmall style is read from the Typography provided through g3_2.a by
                    // composer.consume, then passed to Z0.M_2Kt.a along with s0_2.u(12).
                    androidx.compose.ui.text.TextStyle style = Z0.M_2Kt.a(((Typography) composer.consume(g3_2.a)).getBodySmall(), 0L,
                            com.google.crypto.tink.shaded.protobuf.s0_2.u(12), null, null, 0L, 0, 0, 0L, null, null,
                            16777213);
                    // Case 0 passes 4 and 1 with p0.m_2.a. Cases 1 and 2 pass 10 and 5 instead.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.m(p0.m_2.a, 4, 1);
                    J2_2.b(str, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131068);
                    break;
                } else {
                    // Skipping has to consume the whole group, so the composer's position stays
                    // aligned with the content emitted in the previous composition.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.ui.text.TextStyle style = Z0.M_2Kt.a(((Typography) composer.consume(g3_2.a)).getBodySmall(), 0L,
                            com.google.crypto.tink.shaded.protobuf.s0_2.u(12), null, null, 0L, 0, 0, 0L, null, null,
                            16777213);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.m(p0.m_2.a, 10, 5);
                    J2_2.b(str, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131068);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                // Case 2 repeats case 1 exactly, with the same numbers and the same style.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.ui.text.TextStyle style = Z0.M_2Kt.a(((Typography) composer.consume(g3_2.a)).getBodySmall(), 0L,
                            com.google.crypto.tink.shaded.protobuf.s0_2.u(12), null, null, 0L, 0, 0, 0L, null, null,
                            16777213);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.m(p0.m_2.a, 10, 5);
                    J2_2.b(str, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131068);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                // The default branch reads the flags from obj2 again and passes null where the
                // other cases pass a modifier and a style.
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) != 2 || !composer.getSkipping()) {
                    J2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
