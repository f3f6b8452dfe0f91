/*
 * Chooses a ViewUtilsImpl once in the static initializer, ViewUtilsApi29 on API 29 and above and
 * the base class below, and forwards both static helpers to it.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {

    /**
     * Not final, so the chosen implementation can be replaced after class initialization.
     */
    public static ViewUtilsImpl impl;

    public static final ViewProperty TRANSLATION_ALPHA;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsImpl();
        }
        TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", 5);
        new ViewProperty(Rect.class, "clipBounds", 6);
    }

    public static void setLeftTopRightBottom(View view, int n, int n2, int n3, int n4) {
        impl.setLeftTopRightBottom(view, n, n2, n3, n4);
    }

    public static void setTransitionVisibility(View view, int n) {
        impl.setTransitionVisibility(view, n);
    }
}
