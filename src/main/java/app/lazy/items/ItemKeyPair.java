/*
 * Stores one interval's key function, content-type function and composable content; only the key
 * and the content type are exposed through the IntervalItem getters.
 */
package app.lazy.items;

import composables.ComposableLambda;
import functions.ClickAction2;
import lazylayout.IntervalItem;

public final class ItemKeyPair implements IntervalItem {
    /**
     * May be null when the caller supplied no key.
     */
    public final ClickAction2 key;
    public final ClickAction2 contentType;
    public final ComposableLambda extras;

    public ItemKeyPair(ClickAction2 clickAction2, ClickAction2 clickAction22, ComposableLambda content) {
        key = clickAction2;
        contentType = clickAction22;
        extras = content;
    }

    @Override
    public final ClickAction2 getContentType() {
        return contentType;
    }

    @Override
    public final ClickAction2 getKey() {
        return key;
    }
}
