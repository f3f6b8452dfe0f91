/*
 * Builds a lazy list body. Invoke casts its argument to C.i and calls p with the item count, a key
 * and content type over items, and a LazyItemRenderer that carries every color and the expanded
 * flag.
 */
package app.cargo.ui

import app.ui.IndexedLambda

class CargoItemRowBuilder(
    val items: List<Any?>,
    val itemContent: (Any?) -> Any?,
    val expanded: Boolean,
    val colorLight: Long,
    val colorDark: Long,
    val colorAccent: Long,
    val colorBorder: Long,
    val colorText: Long
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        (o as C.i).p(
            items.size,
            ListItemKey(IndexedLambda(15), 0, items),
            ListItemContentType(items, 2),
            l0.d_2(802480018, LazyItemRenderer(items, itemContent, items, expanded, colorLight, colorDark, colorAccent, colorBorder, colorText), true)
        )
        return Unit
    }
}
