/*
 * Composable body that passes a fixed text, a modifier, a hint color chosen by isDark and fixed
 * styling values to app.ui4.J2_2.b. It does this unless the low two bits of the changed argument
 * equal 2 and the composer is skipping. In that case it calls skipToGroupEnd instead.
 */
package app.cargo.ui2;

import androidx.compose.runtime.Composer;


import com.google.crypto.tink.shaded.protobuf.s0_2;

import k1.k_2;


import theme.ColorPalette;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextSampleInvoker implements Function2 {
    public final boolean isDark;

    public TextSampleInvoker(boolean isDark) {
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        if ((((Number) $changed).intValue() & 3) != 2 || !$composer2.getSkipping()) {
            // isDark picks hintTextDark or hintTextLight at each invocation, so the color follows
            // the value given at construction.
            app.ui4.J2_2.b("مثلا عدم تخلیه", androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0f), this.isDark ? ColorPalette.hintTextDark : ColorPalette.hintTextLight, s0_2.u(14), null, null, null, 0L, null, new k_2(5), 0L, 0, false, 0, 0, null, null, $composer2, 24630, 0, 261096);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
