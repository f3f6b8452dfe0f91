/*
 * Builds one lazy-list entry for a given index, picking one of three entry kinds by the variant
 * fixed at construction. Each public constructor sets variant and decides what selection and
 * action hold: variant 0 takes a d0.a0_2 whose value is a FilterState plus a Function1, variant 1
 * a List of FleetItem plus a Function1, and variant 2 two d0.a0_2 values for FaqCategory cards.
 * invoke casts these shared Any? fields back to those types, so a field filled with the wrong type
 * fails with ClassCastException only when an entry is drawn. Truck rows count an item as selected
 * by comparing ids and take their click handler from a cached TruckTypeClick.
 */
package app.cargo.ui

import app.vehicle.ui.FaqCategory
import fleet.FleetItem
import fleet.id
import fleetselect.FleetSelectRows
import model.FilterState
import app.model.TruckType
import truckfilter.TruckFilterRows
import d0.E
import d0.P
import d0.S
import d0.V
import d0.b0
import d0.d
import d0.f
import d0.h
import d0.m0
import d0.p
import androidx.compose.foundation.lazy.LazyItemScope

class ItemListContent private constructor(
    val variant: Int,
    val items: List<*>,
    val backgroundColor: Long,
    val selection: Any?,
    val action: Any?,
    val titleColor: Long,
    val subtitleColor: Long,
    val dividerColor: Long,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Variant 2 builds FAQ category cards, and both selection and action are handed to
     * CategoryActions. The three constructors differ in parameter types and order, which is how
     * Kotlin tells the overloads apart.
     */
    constructor(
        items: List<*>,
        backgroundColor: Long,
        selection: d0.a0_2<*>,
        action: d0.a0_2<*>,
        titleColor: Long,
        subtitleColor: Long,
        dividerColor: Long,
    ) : this(2, items, backgroundColor, selection, action, titleColor, subtitleColor, dividerColor)

    /**
     * Variant 0 builds truck filter rows. The value inside selection must be a FilterState.
     */
    constructor(
        items: List<*>,
        action: Function1<*, *>,
        backgroundColor: Long,
        titleColor: Long,
        subtitleColor: Long,
        dividerColor: Long,
        selection: d0.a0_2<*>,
    ) : this(0, items, backgroundColor, selection, action, titleColor, subtitleColor, dividerColor)

    /**
     * Variant 1 builds fleet selection rows. Elements of selection are cast to FleetItem only when
     * compared, so a wrong element type fails while drawing.
     */
    constructor(
        items: List<*>,
        selection: List<*>,
        action: Function1<*, *>,
        backgroundColor: Long,
        titleColor: Long,
        subtitleColor: Long,
        dividerColor: Long,
    ) : this(1, items, backgroundColor, selection, action, titleColor, subtitleColor, dividerColor)

    /**
     * p1 is the LazyItemScope, p2 the index, p3 the d0.s_2 and p4 an Int mask. items[p2] throws
     * IndexOutOfBoundsException past the end of the list.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (variant) {
            0 -> {
                val _this = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as d0.s_2
                val bitmask = (p4 as Number).toInt()
                var flag = bitmask
                // Bits 0b110 are filled in only when the caller left them zero: 4 if
                // composer.f(_this) is true, otherwise 2. The 0x30 bits follow the same rule, with
                // composer.d(idx) giving 32 or 16.
                if (flag and 6 == 0) {
                    flag = flag or if (composer.f(_this)) 4 else 2
                }
                if (flag and 0x30 == 0) {
                    flag = flag or if (composer.d(idx)) 32 else 16
                }
                // The second argument is false only when flag and 0x93 equals 146 (0x92). Example:
                // mask 0x80 with f and d both false gives 0x80|2|16 = 0x92, so false; if d is true
                // the flag is 0xA2, which masks to 0x82, so true.
                if (composer.S(flag and 1, flag and 0x93 != 146)) {
                    val item = items[idx] as TruckType
                    // These two b0 calls are closed by the two p(false) calls below in reverse
                    // order, so keep them paired.
                    composer.b0(287662513)
                    val view = selection as d0.a0_2<*>
                    // An empty selectedItems gives false.
                    val primary = (view.value as FilterState).selectedItems.any { it.id == item.id }
                    composer.b0(-1930374068)
                    val real = action as Function1<*, *>
                    // Using or rather than || runs both f(real) and h(item) every time. A new
                    // TruckTypeClick goes to m0 only when either call is true or P() returned
                    // d0.n_2.a; otherwise the object from P() is reused.
                    val matchPt = composer.f(real) or composer.h(item)
                    var obj = composer.P()
                    if (matchPt || obj === d0.n_2.a) {
                        obj = TruckTypeClick(real, item, 0)
                        composer.m0(obj)
                    }
                    val onClick = obj as Function0<*>
                    composer.p(false)
                    TruckFilterRows.TruckTypeRow(
                        item,
                        primary,
                        onClick,
                        backgroundColor,
                        titleColor,
                        subtitleColor,
                        composer,
                        0,
                    )
                    // Every truck row is followed by this K1_2.f call, which is given
                    // dividerColor.
                    app.ui4.K1_2.f(
                        androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0f),
                        1f,
                        dividerColor,
                        composer,
                        54,
                        0,
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
                Unit
            }

            1 -> {
                val _this = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as d0.s_2
                val bitmask = (p4 as Number).toInt()
                var flag = bitmask
                if (flag and 6 == 0) {
                    flag = flag or if (composer.f(_this)) 4 else 2
                }
                if (flag and 0x30 == 0) {
                    flag = flag or if (composer.d(idx)) 32 else 16
                }
                if (composer.S(flag and 1, flag and 0x93 != 146)) {
                    val item = items[idx] as TruckType
                    composer.b0(-602478366)
                    val collection = selection as List<*>
                    // An empty list gives false with no cast; otherwise each element is cast to
                    // FleetItem and matched by id.
                    val matchPt = if (collection is Collection<*> && collection.isEmpty()) {
                        false
                    } else {
                        collection.any { (it as FleetItem).id == item.id }
                    }
                    composer.b0(-989258980)
                    val real = action as Function1<*, *>
                    val matchPt2 = composer.f(real) or composer.h(item)
                    var obj = composer.P()
                    if (matchPt2 || obj === d0.n_2.a) {
                        // This uses the same caching rule as variant 0, with 1 instead of 0 as the
                        // last argument.
                        obj = TruckTypeClick(real, item, 1)
                        composer.m0(obj)
                    }
                    val onClick = obj as Function0<*>
                    composer.p(false)
                    FleetSelectRows.TruckTypeRow(
                        item,
                        matchPt,
                        onClick,
                        backgroundColor,
                        titleColor,
                        subtitleColor,
                        composer,
                        0,
                    )
                    app.ui4.K1_2.f(
                        androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0f),
                        1f,
                        dividerColor,
                        composer,
                        54,
                        0,
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
                Unit
            }

            else -> {
                val _this = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as d0.s_2
                val bitmask = (p4 as Number).toInt()
                // This branch fills only the 0x30 bits (32 if composer.d(idx) is true, otherwise
                // 16).
                val flag = if (bitmask and 0x30 == 0) {
                    bitmask or (if (composer.d(idx)) 32 else 16)
                } else {
                    bitmask
                }
                // The card is drawn unless flag and 0x91 equals 144 and E() is true. Example: mask
                // 0x80 with d false gives 0x90, so drawing then depends on E().
                if (flag and 0x91 != 144 || !composer.E()) {
                    val category = items[idx] as FaqCategory
                    composer.b0(-1787024206)
                    val faqCategory = category
                    // The handler is cached with the same P()/m0 check as the truck rows, but only
                    // h(category) takes part. A new selection or action alone does not rebuild it.
                    val handler = faqCategory.let {
                        val hm = composer.h(it)
                        var al = composer.P()
                        if (hm || al === d0.n_2.a) {
                            al = CategoryActions(faqCategory, selection as d0.a0_2<*>, action as d0.a0_2<*>, 12)
                            composer.m0(al)
                        }
                        al as Function0<*>
                    }
                    composer.p(false)
                    // The card body is CategoryCardContent wrapped by l0.e_2.d, and it receives
                    // the title, subtitle and divider colors.
                    app.ui4.K1_2.d(
                        handler,
                        null,
                        false,
                        I.e_2.a(12f),
                        app.ui4.K1_2.q(backgroundColor, composer),
                        null,
                        null,
                        l0.e_2.d(
                            -849211140,
                            CategoryCardContent(category, titleColor, subtitleColor, dividerColor),
                            composer,
                        ),
                        composer,
                        0x00C00000,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
