/*
 * Static helpers that forward child drawing order lookups and layout suppression straight to the
 * ViewGroup's own methods.
 */
package app.transition;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {

    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        return viewGroup.getChildDrawingOrder(i);
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean bl) {
        viewGroup.suppressLayout(bl);
    }

}
