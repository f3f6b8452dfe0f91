// Stand-in for R8's merged statics `A.h` of foundation-layout: b = Spacer(modifier), i = navigationBarsPadding, l = windowInsetsBottomHeight, handed on to the real API.
package A;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class h_2 {
    private h_2() {}

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier i(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    public static Modifier l(WindowInsets insets) {
        return WindowInsetsSizeKt.windowInsetsBottomHeight(Modifier.Companion, insets);
    }
}
