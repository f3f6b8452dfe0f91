/*
 * Captures the arguments of UiHelpers.CountItem and, when invoked with a composer, calls it again
 * with the same title, count, badge, id, style, flags and callback, adding d0.b_2.C(flags | 1) as
 * the final argument.
 */
package app.pelsanex.ui;

import app.ui.components.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String title;
    public final int count;
    /**
     * Kept boxed and passed on as the same Integer object, so whatever it holds reaches CountItem
     * unchanged.
     */
    public final Integer badge;
    public final long id;
    /**
     * A Color object rather than a raw long, unlike the color values held by the other lambdas in
     * this package.
     */
    public final androidx.compose.ui.graphics.Color style;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final int flags;

    public ContentLambda(String title, int count, Integer badge,
                         long id, androidx.compose.ui.graphics.Color style,
                         boolean enabled, boolean visible,
                         Function0 onClick, int flags) {
        this.title = title;
        this.count = count;
        this.badge = badge;
        this.id = id;
        this.style = style;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // Computed from flags alone, with the lowest bit forced on before d0.b_2.C.
        int updated = d0.b_2.C(flags | 1);
        boolean isVisible = visible;
        Function0 click = onClick;
        UiHelpers.CountItem(title, count, badge, id, style, enabled, isVisible, click, c, updated);
        return Unit.INSTANCE;
    }
}
