/*
 * Fills a LazyColumn from three observed states, checked in order: while expandedState is true it
 * adds LazyItemsContent, when the item list is empty it adds EmptyStateContent, and otherwise it
 * adds one CityItemContent per list entry. The two kind values run identical logic and differ only
 * in composable group keys, the EmptyStateContent argument and the variant passed to the item
 * getter and content.
 */
package app.cargo.ui

import C.p

/** LazyColumn content; [kind] picks one of two variants that differ in composable keys and item content. */
class LazyListContent(
    val expandedState: d0.a0_2<*>,
    val primaryColor: Long,
    val secondaryColor: Long,
    val itemsState: d0.a0_2<*>,
    val selection: d0.a0_2<*>,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as androidx.compose.foundation.lazy.LazyListScope
        when (kind) {
            // The expanded check comes first, so an empty list still shows LazyItemsContent while
            // expandedState is true.
            0 -> when {
                expandedState.value as Boolean -> C.i.q(
                    scope, 8, null, l0.d_2(190318510, LazyItemsContent(0, primaryColor, secondaryColor), true), 6
                )
                (itemsState.value as List<*>).isEmpty() -> C.i.o(scope, null, l0.d_2(375314510, EmptyStateContent(secondaryColor, 4), true), 3)
                else -> {
                    val items = itemsState.value as List<*>
                    // Count, getter and content all use the same list read once into items, so
                    // they cannot disagree on its size.
                    scope.p(items.size, null, ListItemGetter(items, 0), l0.d_2(802480018, CityItemContent(items, primaryColor, secondaryColor, selection, 0), true))
                }
            }
            else -> when {
                expandedState.value as Boolean -> C.i.q(
                    scope, 8, null, l0.d_2(-1255976722, LazyItemsContent(1, primaryColor, secondaryColor), true), 6
                )
                (itemsState.value as List<*>).isEmpty() -> C.i.o(scope, null, l0.d_2(1991797134, EmptyStateContent(secondaryColor, 7), true), 3)
                else -> {
                    val items = itemsState.value as List<*>
                    scope.p(items.size, null, ListItemGetter(items, 1), l0.d_2(802480018, CityItemContent(items, primaryColor, secondaryColor, selection, 1), true))
                }
            }
        }
        return Unit
    }
}
