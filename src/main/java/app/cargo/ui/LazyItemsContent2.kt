/*
 * Composes one lazy-list entry for a body type: its main row, a row for each catalog feature it
 * has, and a divider below. Selection lives in the shared list in selectionState, where an entry
 * with the body type's id and no featureId marks the body type selected, and an entry with both
 * ids marks a feature selected. Toggle actions are remembered in the composer and rebuilt only
 * when their inputs change.
 */
package app.cargo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import d0.*
import app.model.BodyType
import app.model.TruckType
import app.model.VehicleCatalog

class LazyItemsContent2(
    val items: List<BodyType>,
    val selection: TruckType?,
    val textColor: Long,
    val tintColor: Long,
    val dividerColor: Long,
    val selectionState: d0.a0_2<Any?>,
    val itemsState: androidx.compose.runtime.State<*>,
    val selectedColor: Long
) : Function4<LazyItemScope, Int, d0.s_2, Int, Unit> {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: d0.s_2,
        changed: Int
    ) {
        // Change bits for scope and index are asked of the composer only when the caller left them
        // unset; composer.S then decides between composing the body and calling composer.V()
        // alone.
        var flags = changed
        if ((changed and 6) == 0) {
            flags = (if (composer.f(lazyItemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or if (composer.d(index)) 0x20 else 0x10
        }
        if (composer.S(flags and 1, (flags and 0x93) != 0x92)) {
            val item = items[index]
            composer.b0(-1176151823)

            var selected = false
            for (selectionItem in selectionState.getValue() as List<SelectionItem>) {
                if (selectionItem.bodyTypeId == item.id && selectionItem.featureId == null) {
                    selected = true
                    break
                }
            }

            // Entries with a null featureId were already counted for the main row, so only feature
            // entries for this body type go into the list.
            val selectedFeatures = (selectionState.getValue() as List<SelectionItem>)
                .filter { it.bodyTypeId == item.id && it.featureId != null }
                .mapNotNull { it.featureId }

            // The name comes from the selected truck type, not from the row item, so every row
            // shows the same name, or an empty one when nothing is selected.
            val bodyTypeName = selection?.name ?: ""

            composer.b0(-592112037)
            val selectedChanged = composer.g(selected)
            val itemChanged = composer.h(item)
            val toggleMainItem = selectedChanged or itemChanged
            var toggleMainAction = composer.P()
            // The stored action is replaced when selected or item changed or the slot still holds
            // d0.n_2.a, so the action's captured selected flag tracks the current one.
            if (toggleMainItem || toggleMainAction === d0.n_2.a) {
                toggleMainAction = SelectionToggleAction(selected, item, selectionState, 0)
                composer.m0(toggleMainAction)
            }
            composer.p(false)

            CreateCargoScreenKt.BodyTypeRow(
                item = item,
                bodyTypeName = bodyTypeName,
                isSelected = selected,
                onToggle = toggleMainAction as Function0<Unit>,
                textColor = textColor,
                selfColor = tintColor,
                dividerColor = dividerColor,
                composer = composer,
                changed = 0
            )

            // sub features
            val bodyTypeDetail = itemsState.getValue() as VehicleCatalog?

            val subFeatures = if (bodyTypeDetail != null) {
                // Only catalog features whose ids are in the item's featureIds appear, in catalog
                // order; with no catalog loaded the row has none.
                bodyTypeDetail.bodyFeatures.filter { it.id in item.featureIds }
            } else {
                emptyList()
            }

            composer.b0(-592070586)
            var rememberSubItemAction = selectionState
            subFeatures.forEach { subFeature ->
                val isSubSelected = selectedFeatures.contains(subFeature.id)
                composer.b0(-2092434097)
                val subSelectedChanged = composer.g(isSubSelected)
                val subItemChanged = composer.h(item)
                val featureChanged = composer.h(subFeature)
                val action = subSelectedChanged or subItemChanged or featureChanged
                var actionSub = composer.P()
                // Same rule as the main toggle, keyed also on the feature, so each feature row
                // keeps its own remembered action.
                if (action || actionSub === d0.n_2.a) {
                    actionSub = ToggleSelectionAction(isSubSelected, item, subFeature, rememberSubItemAction)
                    composer.m0(actionSub)
                }
                composer.p(false)

                CreateCargoScreenKt.BodyFeatureRow(
                    feature = subFeature,
                    isSelected = isSubSelected,
                    onToggle = actionSub as Function0<Unit>,
                    textColor = textColor,
                    selfColor = tintColor,
                    selectedColor = selectedColor,
                    dividerColor = dividerColor,
                    composer = composer,
                    changed = 0
                )
            }
            composer.p(false)

            // separator
            app.ui4.K1_2.f(null, 0.0f, dividerColor, composer, 0, 3)
            // Closes the group opened right after reading the item; each composer.b0 above is
            // paired with a composer.p(false), including one per feature inside the loop.
            composer.p(false)
        } else {
            composer.V()
        }
    }
}
