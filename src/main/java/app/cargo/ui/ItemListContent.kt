package app.cargo.ui

import app.vehicle.ui.FaqCategory
import fleet.FleetItem
import fleetselect.FleetSelectRows
import model.FilterState
import app.model.TruckType
import truckfilter.TruckFilterRows

/**
 * variant is fixed by which public constructor is used: 0, 1 or 2. Each has a distinct parameter
 * order, so overload resolution picks it.
 */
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
     * This is variant 2. items must be FaqCategory, and selection and action are both androidx.compose.runtime.MutableState<Any?>.
     */
    constructor(
        items: List<*>,
        backgroundColor: Long,
        selection: androidx.compose.runtime.MutableState<*>,
        action: androidx.compose.runtime.MutableState<*>,
        titleColor: Long,
        subtitleColor: Long,
        dividerColor: Long,
    ) : this(2, items, backgroundColor, selection, action, titleColor, subtitleColor, dividerColor)

    /**
     * This is variant 0. selection must hold a FilterState.
     */
    constructor(
        items: List<*>,
        action: Function1<*, *>,
        backgroundColor: Long,
        titleColor: Long,
        subtitleColor: Long,
        dividerColor: Long,
        selection: androidx.compose.runtime.MutableState<*>,
    ) : this(0, items, backgroundColor, selection, action, titleColor, subtitleColor, dividerColor)

    /**
     * This is variant 1. selection is a list of FleetItem.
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

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (variant) {
            0 -> {
                val _this = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val bitmask = (p4 as Number).toInt()
                var flag = bitmask
                if (flag and 6 == 0) {
                    flag = flag or if (composer.changed(_this)) 4 else 2
                }
                // Bits 16 and 32 record composer.changed(idx), one of them per call. For example,
                // bitmask 4 becomes 36 or 20.
                if (flag and 0x30 == 0) {
                    flag = flag or if (composer.changed(idx)) 32 else 16
                }
                // 0x93 masks bits 1, 2, 16 and 128. Only 146 (128+16+2) makes the second argument
                // false.
                if ((flag and 0x93 != 146 || !composer.skipping)) {
                    // An idx outside items throws IndexOutOfBoundsException, and a non-TruckType
                    // element throws ClassCastException.
                    val item = items[idx] as TruckType
                    composer.startReplaceGroup(287662513)
                    val view = selection as androidx.compose.runtime.MutableState<*>
                    // An item counts as selected when any selected item has the same id, even if
                    // the object is different.
                    val primary = (view.value as FilterState).selectedItems.any { it.id == item.id }
                    composer.startReplaceGroup(-1930374068)
                    val real = action as Function1<*, *>
                    // Using or instead of || means both composer.f and composer.h run on every
                    // call. The click lambda is rebuilt only when either returns true or P()
                    // returns androidx.compose.runtime.Composer.Empty.
                    val matchPt = composer.changed(real) or composer.changedInstance(item)
                    var obj = composer.rememberedValue()
                    if (matchPt || obj === androidx.compose.runtime.Composer.Empty) {
                        obj = TruckTypeClick(real, item, 0)
                        composer.updateRememberedValue(obj)
                    }
                    val onClick = obj as Function0<*>
                    composer.endReplaceGroup()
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
                    app.ui4.K1_2.f(
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier, 1.0f),
                        1f,
                        dividerColor,
                        composer,
                        54,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val _this = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val bitmask = (p4 as Number).toInt()
                var flag = bitmask
                if (flag and 6 == 0) {
                    flag = flag or if (composer.changed(_this)) 4 else 2
                }
                if (flag and 0x30 == 0) {
                    flag = flag or if (composer.changed(idx)) 32 else 16
                }
                if ((flag and 0x93 != 146 || !composer.skipping)) {
                    val item = items[idx] as TruckType
                    composer.startReplaceGroup(-602478366)
                    val collection = selection as List<*>
                    // An empty selection gives false without casting. Otherwise every element
                    // checked must be a FleetItem.
                    val matchPt = if (collection is Collection<*> && collection.isEmpty()) {
                        false
                    } else {
                        collection.any { (it as FleetItem).id == item.id }
                    }
                    composer.startReplaceGroup(-989258980)
                    val real = action as Function1<*, *>
                    val matchPt2 = composer.changed(real) or composer.changedInstance(item)
                    var obj = composer.rememberedValue()
                    if (matchPt2 || obj === androidx.compose.runtime.Composer.Empty) {
                        obj = TruckTypeClick(real, item, 1)
                        composer.updateRememberedValue(obj)
                    }
                    val onClick = obj as Function0<*>
                    composer.endReplaceGroup()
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
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier, 1.0f),
                        1f,
                        dividerColor,
                        composer,
                        54,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val _this = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val bitmask = (p4 as Number).toInt()
                // Bits 2 and 4 are never set here, because p1 is not checked. For example, bitmask
                // 0 becomes 32 or 16.
                val flag = if (bitmask and 0x30 == 0) {
                    bitmask or (if (composer.changed(idx)) 32 else 16)
                } else {
                    bitmask
                }
                // 0x91 is 128+16+1. V() runs only for the value 144 when composer.skipping returns
                // true.
                if (flag and 0x91 != 144 || !composer.skipping) {
                    val category = items[idx] as FaqCategory
                    composer.startReplaceGroup(-1787024206)
                    val faqCategory = category
                    val handler = faqCategory.let {
                        val hm = composer.changedInstance(it)
                        var al = composer.rememberedValue()
                        // The handler is rebuilt only when composer.changedInstance(category) returns true or
                        // P() returns androidx.compose.runtime.Composer.Empty.
                        if (hm || al === androidx.compose.runtime.Composer.Empty) {
                            al = CategoryActions(faqCategory, selection as androidx.compose.runtime.MutableState<*>, action as androidx.compose.runtime.MutableState<*>, 12)
                            composer.updateRememberedValue(al)
                        }
                        al as Function0<*>
                    }
                    composer.endReplaceGroup()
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
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
