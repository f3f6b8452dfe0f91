/*
 * Collects lazy content as intervals: the constructor runs the caller's block against this scope,
 * and item and items append ItemKeyPair entries to slots. Each entry pairs an optional key, a
 * content type and the composable content for a run of indices.
 */
package app.lazy.items;

import composables.ComposableLambda;
import functions.ClickAction2;
import lazylayout.IntervalContent;
import lazylayout.IntervalList;

public final class GridScope extends IntervalContent {
    /**
     * Field initializers run before the constructor body, so the block invoked there can already
     * add entries.
     */
    public final IntervalList slots = new IntervalList(0, (byte) 0);

    public GridScope(ClickAction2 block) {
        block.invoke(this);
    }

    public static void item(GridScope scope, String str, ComposableLambda content, int i) {
        // The 1 bit of i means no key was supplied, so str is dropped even if a value was passed
        // in.
        if ((i & 1) != 0) {
            str = null;
        }
        scope.getClass();
        // Without a string key the entry gets a null key function; with one, the key function
        // always returns that string.
        ConstantFunction key = str != null ? new ConstantFunction(0, str) : null;
        ConstantFunction contentType = new ConstantFunction(0, null);
        ScreenContent handler = new ScreenContent(0, content);
        ComposableLambda extras = new ComposableLambda(-857469575, handler, true);
        ItemKeyPair itemKeyPair = new ItemKeyPair(key, contentType, extras);
        // A single item is stored as an interval of size 1.
        scope.slots.add(1, itemKeyPair);
    }

    public static void items(GridScope scope, int intValue, ClickAction2 key, ComposableLambda itemContent, int i) {
        // The 2 bit of i drops the key, and every item in the run shares NullContentType.
        scope.addSlot(intValue, (i & 2) != 0 ? null : key, NullContentType.INSTANCE, itemContent);
    }

    @Override
    public final IntervalList getSlots() {
        return this.slots;
    }

    public final void addSlot(int i, ClickAction2 key, ClickAction2 contentType, ComposableLambda content) {
        ItemKeyPair itemKeyPair = new ItemKeyPair(key, contentType, content);
        this.slots.add(i, itemKeyPair);
    }
}
