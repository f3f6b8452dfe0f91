/*
 * Compose content that draws a remove icon, a single horizontal bar. The tint is
 * ColorPalette.errorColor when mode is above 1 and the captured fallbackColor otherwise. The
 * vector is kept in the static field UiHelpersKt.cachedRemoveIcon after its first build.
 */
package app.cargo.ui;

import androidx.compose.runtime.Composer;
import app.net.tls.UiHelpersKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ColorPalette;

public final class RemoveIconContent implements Function2 {

    public final int mode;
    public final long fallbackColor;

    public RemoveIconContent(int mode, long fallbackColor) {
        this.mode = mode;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip check on the changed flags. For example, flags 6 give 6 & 3 = 2, so a skipping
        // composer leaves the group unchanged. Flags 0 or 1 draw the icon.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The vector is built once and cached.
            androidx.compose.ui.graphics.vector.ImageVector iconCacheHolder = UiHelpersKt.cachedRemoveIcon;
            if (iconCacheHolder == null) {
                C0.f_2 imageVectorBuilder = new C0.f_2("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i = 0;
                androidx.compose.ui.graphics.Brush solidColorBrush = w0.N_2_aliasesKt.N_2(w0.N_2_aliasesKt.getB(w0.r_2.INSTANCE));
                // 32 is only the starting capacity, and the list ends up with six path nodes.
                ArrayList arrayList = new ArrayList(32);
                // The path moves to (19,13), runs left to x 5, up by 2, right by 14 and down by 2,
                // then closes. This gives a 14 by 2 bar spanning y 11 to 13.
                arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(19.0f, 13.0f));
                arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(5.0f));
                arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(-2.0f));
                arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(14.0f));
                arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(2.0f));
                arrayList.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                C0.f_2.a(imageVectorBuilder, arrayList, solidColorBrush);
                iconCacheHolder = imageVectorBuilder.b();
                // The field is written only when it was null, so the nodes are built on the first
                // draw only.
                UiHelpersKt.cachedRemoveIcon = iconCacheHolder;
            }
            // Example: mode 2 or more uses ColorPalette.errorColor, and mode 0 or 1 uses
            // fallbackColor.
            a0.w0_2.b(iconCacheHolder, "کاهش تعداد ناوگان", androidx.compose.foundation.layout.c_2.j(p0.m_2.a, 20), this.mode > 1 ? ColorPalette.errorColor : this.fallbackColor, composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
