// Stand-in for R8's merged statics `i3.b` (other merged code there is not called through this name yet): P = painterResource(id), handed on to the real Compose UI function; k, the splash update sheet's store button (StoreButton.kt).
package i3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class b_2 {
    private b_2() {}

    /** The create-cargo dropdown's arrow vector, built once by its first caller (CreateCargoComposablesKt.DropdownField). */
    public static androidx.compose.ui.graphics.vector.ImageVector b;

    /** painterResource(id). */
    public static Painter P(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** The splash update sheet's store button (colours packed, click action, composer, changed). */
    public static void k(long background, long borderColor, long textColor, long hintColor, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, Composer composer, int changed) {
        StoreButton.storeButton(background, borderColor, textColor, hintColor, onClick, composer, changed);
    }
}
