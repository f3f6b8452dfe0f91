/*
 * Two shared Compose content lambdas chosen by variant. Variant 0 draws an add icon tinted with
 * ColorPalette.primaryColor, and every other variant draws nothing. Both apply the same skip check
 * to the changed flags. The add icon's vector is built on the first draw and stored in a static
 * field of ComposeViewHelpers, so later draws reuse it.
 */
package app.cargo.ui;

import androidx.compose.runtime.Composer;
import app.client.ComposeViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ColorPalette;

public final class ContentSlot implements Function2 {

    /**
     * Singleton instances are created in the static block. CachedComposables wraps addIconContent
     * and EmptyContentHolder wraps emptyContent.
     */
    public static final ContentSlot addIconContent;
    public static final ContentSlot emptyContent;

    public final int variant;

    public ContentSlot(int variant) {
        this.variant = variant;
    }

    public final Unit renderAddIcon(Object obj, Object obj2) {

        Composer composer = (Composer) obj;

        // Skip check on the changed flags. For example, flags 6 give 6 & 3 = 2, so if the composer
        // is skipping, the group is left as it was. Flags 0 or 1 give a value other than 2, so the
        // icon is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The vector is built once and cached.
            androidx.compose.ui.graphics.vector.ImageVector addIcon = ComposeViewHelpers.cachedIconFirst;
            if (addIcon == null) {
                C0.f_2 imageVectorBuilder = new C0.f_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i = 0;
                androidx.compose.ui.graphics.Brush solidColorBrush = w0.N_2_aliasesKt.N_2(w0.N_2_aliasesKt.getB(w0.r_2.INSTANCE));
                C0.h_2 pathBuilder = new C0.h_2(0);
                pathBuilder.n(19.0f, 13.0f);
                pathBuilder.k(-6.0f);
                pathBuilder.t(6.0f);
                pathBuilder.k(-2.0f);
                pathBuilder.t(-6.0f);
                pathBuilder.j(5.0f);
                pathBuilder.t(-2.0f);
                pathBuilder.k(6.0f);
                pathBuilder.s(5.0f);
                pathBuilder.k(2.0f);
                pathBuilder.t(6.0f);
                pathBuilder.k(6.0f);
                pathBuilder.t(2.0f);
                pathBuilder.f();
                C0.f_2.a(imageVectorBuilder, pathBuilder.getA_3(), solidColorBrush);
                addIcon = imageVectorBuilder.b();
                // The field is written only when it was null, so later calls find it set and skip
                // the build.
                ComposeViewHelpers.cachedIconFirst = addIcon;
            }
            // The colour is read from ColorPalette on every draw and is not part of the cached
            // vector.
            long primaryColor = ColorPalette.primaryColor;
            a0.w0_2.b(addIcon, "افزایش تعداد ناوگان", androidx.compose.foundation.layout.c_2.j(p0.m_2.a, 20), primaryColor, composer, 432, 0);
        }

        return Unit.INSTANCE;
    }

    static {
        addIconContent = new ContentSlot(0);
        emptyContent = new ContentSlot(1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.variant) {
            case 0:
                return renderAddIcon(obj, obj2);
            default:
                // Variants other than 0 emit no content and only apply the skip check.
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
