// Stand-in for foundation-layout's WindowInsetsHolder under R8's shrunk name A.g: e(composer) is WindowInsetsHolder.current(), of
// which app/cargo/ui/CargoSheetContent reads e, the navigation bars' insets, handed on to the real WindowInsets.navigationBars.
package A;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

public final class g_2 {
    public final WindowInsets e;

    private g_2(WindowInsets e) {
        this.e = e;
    }

    public static g_2 e(Composer composer) {
        return new g_2(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6));
    }
}
