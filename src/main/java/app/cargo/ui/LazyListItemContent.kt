/*
 * Renders one lazy-list entry per call, given the list scope, an index, the composer and change
 * flags. The kind chosen at construction picks the branch. Kinds 0, 1 and 2 take item i from a
 * list, mark it selected when its id matches the value held in selectionState, and pass the item
 * with a click handler and the three colors to an item composable. Any other kind reads question i
 * from a FaqCategory and shows it in a clickable card. In every branch the click handler is stored
 * on the composer and reused on later calls.
 */
package app.cargo.ui

import app.model.GarroDor
import app.model.TruckTypeInfo
import app.model.GarroDorSelection
import app.cities.Commodity
import app.commodities.CommodityItems
import app.components.GarroDorItems
import app.vehicle.ui.FaqCategory
import app.vehicle.ui.FaqQuestion
import app.questions.QuestionContent
import app.trucks.TruckTypeItems
import kotlin.jvm.functions.Function4
import d0.*

// Item content for the lazy lists; kind selects the list, the item type and the item composable.
class LazyListItemContent private constructor(
    @JvmField val kind: Int,
    @JvmField val items: Any?,
    @JvmField val onItemClick: Any?,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val tertiaryColor: Long,
    @JvmField val selectionState: d0.a0_2<*>
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // The arguments are forwarded by position in a different order from the fields. The caller
    // chooses kind, so only 0, 1 and 2 give a list branch; any other value falls through to the
    // FAQ branch, which would then fail to cast a list to FaqCategory.
    constructor(
        items: List<*>,
        onItemClick: () -> Unit,
        primaryColor: Long,
        secondaryColor: Long,
        tertiaryColor: Long,
        selectionState: d0.a0_2<*>,
        kind: Int
    ) : this(kind, items, onItemClick, primaryColor, secondaryColor, tertiaryColor, selectionState)

    // Always sets kind 3, so invoke takes the FAQ branch. Here onItemClick holds a d0.a0_2 instead
    // of a lambda, which is why the field is typed Any?.
    internal constructor(
        items: FaqCategory,
        primaryColor: Long,
        selectionState: d0.a0_2<*>,
        onItemClick: d0.a0_2<*>,
        secondaryColor: Long,
        tertiaryColor: Long
    ) : this(
        kind = 3,
        items = items,
        primaryColor = primaryColor,
        selectionState = selectionState,
        onItemClick = onItemClick,
        secondaryColor = secondaryColor,
        tertiaryColor = tertiaryColor
    )

    // All four arguments arrive untyped. index must be an Int, rawComposer a d0.s_2 and changed an
    // Int, or the casts below throw ClassCastException.
    override fun invoke(scope: Any?, index: Any?, rawComposer: Any?, changed: Any?) {
        val i = index as Int
        val composer = rawComposer as d0.s_2
        val flags = changed as Int

        when (kind) {
            0 -> {
                // If flags has no bits under mask 6, 4 or 2 is added from the check on scope; the
                // index adds 32 or 16 under mask 0x30 in the same way. Example: flags 128 with
                // both checks false gives dirty 146, so (dirty and 0x93) equals 146 and S receives
                // false; flags 0 gives 18 and S receives true.
                var dirty = if ((flags and 6) == 0) (if (composer.f(scope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(i)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    @Suppress("UNCHECKED_CAST")
                    val list = items as List<GarroDor>
                    // An index outside the list throws IndexOutOfBoundsException; the index is not
                    // clamped.
                    val cargo = list[i]
                    composer.b0(-1667716146)

                    // When the selection is null the safe call yields null, so the item is
                    // compared with null rather than with a selected id.
                    val selection = selectionState.value as GarroDorSelection?
                    val isSelected = selection?.id == cargo.id
                    composer.b0(84755988)

                    @Suppress("UNCHECKED_CAST")
                    val onClick = onItemClick as () -> Unit

                    // Remembered click handler, recreated when the callback or the item changes
                    val invalid = composer.f(onClick) or composer.h(cargo)
                    // The value from P is reused unless the callback or item check reports a
                    // change, or P returns the sentinel d0.n_2.a. Only then is a new
                    // SelectItemAction built and stored with m0.
                    var handler = composer.P()
                    if (invalid || handler === d0.n_2.a) {
                        // The last argument to SelectItemAction is not the kind: kind 0 passes 0,
                        // kind 1 passes 2 and kind 2 passes 1.
                        handler = SelectItemAction(onClick, cargo, selectionState, 0)
                        composer.m0(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickHandler = handler as () -> Unit
                    // Each list branch calls b0 twice and p(false) twice, once after the handler
                    // is settled and once after the item composable. The counts match in all three
                    // branches.
                    composer.p(false)

                    GarroDorItems.GarroDorItem(
                        cargo,
                        isSelected,
                        clickHandler,
                        primaryColor,
                        secondaryColor,
                        tertiaryColor,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    // Reached when S returns false; no item is read and no handler is created.
                    composer.V()
                }
            }
            1 -> {
                var dirty = if ((flags and 6) == 0) (if (composer.f(scope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(i)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    @Suppress("UNCHECKED_CAST")
                    val truckTypes = items as List<TruckTypeInfo>
                    val truckType = truckTypes[i]
                    composer.b0(1139112578)

                    val selection = selectionState.value as TruckTypeInfo?
                    val isSelected = selection?.typeId == truckType.typeId
                    composer.b0(-2041456972)

                    @Suppress("UNCHECKED_CAST")
                    val onClick = onItemClick as () -> Unit

                    val invalid = composer.f(onClick) or composer.h(truckType)
                    var handler = composer.P()
                    if (invalid || handler === d0.n_2.a) {
                        handler = SelectItemAction(onClick, truckType, selectionState, 2)
                        composer.m0(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickHandler = handler as () -> Unit
                    composer.p(false)

                    TruckTypeItems.TruckTypeItem(
                        truckType,
                        isSelected,
                        clickHandler,
                        primaryColor,
                        secondaryColor,
                        tertiaryColor,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            2 -> {
                var dirty = if ((flags and 6) == 0) (if (composer.f(scope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(i)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    @Suppress("UNCHECKED_CAST")
                    val allCargos = items as List<GarroDor>
                    // This branch reads the same GarroDor element type as kind 0 but renders it
                    // with CommodityItem and a different selection type.
                    val cargo = allCargos[i]
                    composer.b0(-428782914)

                    // The items are GarroDor but the selection is read as Commodity; the two
                    // are matched by id alone.
                    val selection = selectionState.value as Commodity?
                    val isSelected = selection?.id == cargo.id
                    composer.b0(-13823908)

                    @Suppress("UNCHECKED_CAST")
                    val onClick = onItemClick as () -> Unit

                    val invalid = composer.f(onClick) or composer.h(cargo)
                    var handler = composer.P()
                    if (invalid || handler === d0.n_2.a) {
                        handler = SelectItemAction(onClick, cargo, selectionState, 1)
                        composer.m0(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickHandler = handler as () -> Unit
                    composer.p(false)

                    CommodityItems.CommodityItem(
                        cargo,
                        isSelected,
                        clickHandler,
                        primaryColor,
                        secondaryColor,
                        tertiaryColor,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Only the index bits under 0x30 are merged, and scope is never checked. Example:
                // flags 0 with d(i) false gives 16, and (16 and 0x91) is not 144, so the card is
                // built.
                val dirty = if ((flags and 0x30) == 0) flags or (if (composer.d(i)) 32 else 16) else flags
                if ((dirty and 0x91) == 144 && composer.E()) {
                    composer.V()
                } else {
                    val category = items as FaqCategory
                    // The element is cast to FaqQuestion, so a category holding another type
                    // throws at this cast.
                    val question = category.questions[i] as FaqQuestion
                    composer.b0(-1786949776)

                    // Only the question is checked, so a new selectionState or onItemClick with
                    // the same question keeps the stored handler built from the earlier objects.
                    val invalid = composer.f(question)
                    var handler = composer.P()
                    if (invalid || handler === d0.n_2.a) {
                        // Passes onItemClick as a d0.a0_2, matching the internal constructor. The
                        // trailing 13 is fixed for this branch.
                        handler = StateUpdateAction(question, selectionState, onItemClick as d0.a0_2<*>, 13)
                        composer.m0(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = handler as () -> Unit
                    composer.p(false)

                    // The stored handler is passed first. The card takes the value from
                    // I.e_2.a(12f) and primaryColor passed through K1_2.q; its body is
                    // QuestionContent variant 2 with the secondary and tertiary colors, wrapped by
                    // l0.e_2.d under a fixed key.
                    app.ui4.K1_2.d(
                        onClick,
                        null,
                        false,
                        I.e_2.a(12f),
                        app.ui4.K1_2.q(primaryColor, composer),
                        null,
                        null,
                        l0.e_2.d(1852515635, QuestionContent(2, secondaryColor, tertiaryColor, question), composer),
                        composer,
                        12582912
                    )
                }
            }
        }
    }
}
