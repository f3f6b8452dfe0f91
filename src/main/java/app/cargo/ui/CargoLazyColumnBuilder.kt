/*
 * Builds the content of a lazy column in one of two layouts chosen by variant. Each layout is a
 * fixed sequence of header, section entry, one entry per item and a footer. Variant 0 shares the
 * selectedIndex holder between the header and every row, and shows LazyItemsContent instead of the
 * rows while the catalog holder is still null. Variant 1 hands the content list and callback to
 * both the header and the rows, and closes with ProvinceLambdas.bodyLambda.
 */
package app.cargo.ui

import C.p
import app.fleet.ProvinceLambdas
import app.model.TruckType

/**
 * Private so that only the two constructors below set variant, each fixing what content,
 * stateHolder and rowContent must hold.
 */
class CargoLazyColumnBuilder private constructor(
    val variant: Int,
    val items: List<Any?>,
    val content: Any?,
    val stateHolder: Any?,
    val horizontalPadding: Long,
    val verticalPadding: Long,
    val itemSpacing: Long,
    val cornerRadius: Long,
    val borderWidth: Long,
    val elevation: Long,
    val contentPadding: Long,
    val endSpacing: Long,
    val rowContent: Any?
) : (Any?) -> Any? {
    /**
     * Variant 0: content and stateHolder must be state holders and rowContent a TruckType. The
     * parameters are reordered into the primary slots.
     */
    constructor(
        items: List<Any?>,
        horizontalPadding: Long,
        verticalPadding: Long,
        itemSpacing: Long,
        cornerRadius: Long,
        borderWidth: Long,
        elevation: Long,
        content: d0.a0_2<Any?>,
        contentPadding: Long,
        stateHolder: d0.a0_2<Any?>,
        rowContent: TruckType,
        endSpacing: Long
    ) : this(0, items, content, stateHolder, horizontalPadding, verticalPadding, itemSpacing, cornerRadius, borderWidth, elevation, contentPadding, endSpacing, rowContent)

    /**
     * Variant 1: content is the list given to the header and the rows, while stateHolder and
     * rowContent are one-argument functions.
     */
    constructor(
        items: List<Any?>,
        content: List<Any?>,
        stateHolder: (Any?) -> Any?,
        horizontalPadding: Long,
        verticalPadding: Long,
        itemSpacing: Long,
        cornerRadius: Long,
        borderWidth: Long,
        elevation: Long,
        contentPadding: Long,
        rowContent: (Any?) -> Any?,
        endSpacing: Long
    ) : this(1, items, content, stateHolder, horizontalPadding, verticalPadding, itemSpacing, cornerRadius, borderWidth, elevation, contentPadding, endSpacing, rowContent)

    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = o as androidx.compose.foundation.lazy.LazyListScope
                val selectedIndex = this.content as d0.a0_2<Any?>
                C.i.o(
                    scope,
                    null,
                    l0.d_2(2024970981, ListHeaderContent(horizontalPadding, verticalPadding, itemSpacing, cornerRadius, borderWidth, elevation, selectedIndex), true),
                    3
                )
                C.i.o(scope, null, l0.d_2(897726542, SectionItemContent(contentPadding, 10), true), 3)
                val catalog = stateHolder as d0.a0_2<Any?>
                // While the catalog holder is null, items is not read at all, so an empty or stale
                // list has no effect until a value arrives.
                if (catalog.value == null) {
                    C.i.q(scope, 6, null, l0.d_2(353562113, LazyItemsContent(2, itemSpacing, contentPadding), true), 6)
                } else {
                    // Each row receives the selectedIndex holder that is also given to the header,
                    // plus the catalog holder.
                    scope.p(
                        items.size,
                        null,
                        ListItemContentType(items, 6),
                        l0.d_2(802480018, LazyItemsContent2(items, rowContent as TruckType, itemSpacing, endSpacing, contentPadding, selectedIndex, catalog, elevation), true)
                    )
                }
                // The footer (named CargoListSingletons.footerItem here, declared nowhere) is LoadsLambdas.errorLambda, the
                // 100 spacer (ButtonContentLambda.spacerLarge) that no other file names.
                C.i.o(scope, null, app.fleet.LoadsLambdas.errorLambda, 3)
                Unit
            }
            else -> {
                val scope = o as androidx.compose.foundation.lazy.LazyListScope
                val contentItems = content as List<Any?>
                // This local shadows the property with its cast, so the header below receives the
                // function rather than the untyped field.
                val stateHolder = stateHolder as (Any?) -> Any?
                C.i.o(
                    scope,
                    null,
                    l0.d_2(-669441151, HeaderRowContent(contentItems, stateHolder, horizontalPadding, verticalPadding, itemSpacing, cornerRadius, borderWidth, elevation, 1), true),
                    3
                )
                C.i.o(scope, null, l0.d_2(1848785528, SectionItemContent(contentPadding, 18), true), 3)
                // Rows here get both the items and the header's content list.
                scope.p(
                    items.size,
                    null,
                    ListItemContentType(items, 10),
                    l0.d_2(
                        802480018,
                        ListItemContent(
                            items,
                            contentItems,
                            rowContent as (Any?) -> Any?,
                            itemSpacing,
                            endSpacing,
                            elevation,
                            contentPadding
                        ),
                        true
                    )
                )
                C.i.o(scope, null, ProvinceLambdas.bodyLambda, 3)
                Unit
            }
        }
    }
}
