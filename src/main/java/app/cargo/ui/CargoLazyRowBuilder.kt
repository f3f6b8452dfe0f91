/*
 * Builds a lazy row body. Each variant adds one entry per item with a LazyItemContent tagged by
 * the same variant number, and variants 0 and 1 differ only in that tag and the content-type tag.
 */
package app.cargo.ui

import C.p

class CargoLazyRowBuilder(
    val items: List<Any?>,
    val colorPrimary: Long,
    val colorSecondary: Long,
    val colorTertiary: Long,
    val itemContent: (Any?) -> Any?,
    val itemSpacing: Long,
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Any variant other than 0 or 1 takes the ArrayList branch.
        return when (variant) {
            0 -> {
                (o as androidx.compose.foundation.lazy.LazyListScope).p(
                    items.size,
                    null,
                    ListItemContentType(items, 5),
                    l0.d_2(802480018, LazyItemContent(items, colorPrimary, colorSecondary, colorTertiary, itemContent, itemSpacing, 0), true)
                )
                Unit
            }
            1 -> {
                (o as androidx.compose.foundation.lazy.LazyListScope).p(
                    items.size,
                    null,
                    ListItemContentType(items, 9),
                    l0.d_2(802480018, LazyItemContent(items, colorPrimary, colorSecondary, colorTertiary, itemContent, itemSpacing, 1), true)
                )
                Unit
            }
            else -> {
                val scope = o as androidx.compose.foundation.lazy.LazyListScope
                // This branch requires an ArrayList, so any other List implementation throws
                // ClassCastException here. It also uses CallsViewModelAction as the content type
                // instead of ListItemContentType.
                val arrayItems = items as ArrayList<*>
                scope.p(
                    arrayItems.size,
                    null,
                    CallsViewModelAction(0, arrayItems),
                    l0.d_2(802480018, LazyItemContent(arrayItems, colorPrimary, colorSecondary, colorTertiary, itemContent, itemSpacing, 2), true)
                )
                Unit
            }
        }
    }
}
