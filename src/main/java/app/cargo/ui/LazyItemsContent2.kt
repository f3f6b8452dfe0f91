package app.cargo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.model.BodyType
import app.model.TruckType
import app.model.VehicleCatalog

/**
 * Renders one body type row, then that type's feature rows, then a divider.
 */
class LazyItemsContent2(
    val items: List<BodyType>,
    val selection: TruckType?,
    val textColor: Long,
    val tintColor: Long,
    val dividerColor: Long,
    val selectionState: androidx.compose.runtime.MutableState<Any?>,
    val itemsState: androidx.compose.runtime.MutableState<Any?>,
    val selectedColor: Long
) : Function4<LazyItemScope, Int, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        var flags = changed
        // A 4 marks the scope as changed and a 2 marks it as unchanged. For the index, 0x20 means
        // changed and 0x10 means unchanged. This happens only when the caller left those bits
        // unset.
        if ((changed and 6) == 0) {
            flags = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or if (composer.changed(index)) 0x20 else 0x10
        }
        if (((flags and 0x93) != 0x92 || !composer.skipping)) {
            val item = items[index]
            // This group stays open until the p(false) after the divider, and every b0 needs its
            // own p(false).
            composer.startReplaceGroup(-1176151823)

            // Only an entry with no feature id selects the body type itself. Entries with a
            // feature id select features.
            var selected = false
            for (selectionItem in selectionState.getValue() as List<SelectionItem>) {
                if (selectionItem.bodyTypeId == item.id && selectionItem.featureId == null) {
                    selected = true
                    break
                }
            }

            val selectedFeatures = (selectionState.getValue() as List<SelectionItem>)
                .filter { it.bodyTypeId == item.id && it.featureId != null }
                .mapNotNull { it.featureId }

            // Empty when no truck type is chosen.
            val bodyTypeName = selection?.name ?: ""

            composer.startReplaceGroup(-592112037)
            val selectedChanged = composer.changed(selected)
            val itemChanged = composer.changedInstance(item)
            val toggleMainItem = selectedChanged or itemChanged
            var toggleMainAction = composer.rememberedValue()
            // The callback is rebuilt when the selection or item changes, or on first composition
            // when the slot is still empty. Otherwise the remembered one is reused.
            if (toggleMainItem || toggleMainAction === androidx.compose.runtime.Composer.Empty) {
                toggleMainAction = SelectionToggleAction(selected, item, selectionState, 0)
                composer.updateRememberedValue(toggleMainAction)
            }
            composer.endReplaceGroup()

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
                // Only features listed in the item's featureIds are shown. With no catalog loaded,
                // none are shown.
                bodyTypeDetail.features.filter { it.id in item.featureIds }
            } else {
                emptyList()
            }

            composer.startReplaceGroup(-592070586)
            var rememberSubItemAction = selectionState
            subFeatures.forEach { subFeature ->
                val isSubSelected = selectedFeatures.contains(subFeature.id)
                composer.startReplaceGroup(-2092434097)
                val subSelectedChanged = composer.changed(isSubSelected)
                val subItemChanged = composer.changedInstance(item)
                val featureChanged = composer.changedInstance(subFeature)
                val action = subSelectedChanged or subItemChanged or featureChanged
                var actionSub = composer.rememberedValue()
                // The remembered callback is kept unless the sub-selection, item or feature
                // changed.
                if (action || actionSub === androidx.compose.runtime.Composer.Empty) {
                    actionSub = ToggleSelectionAction(isSubSelected, item, subFeature, rememberSubItemAction)
                    composer.updateRememberedValue(actionSub)
                }
                composer.endReplaceGroup()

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
            composer.endReplaceGroup()

            // separator
            app.ui4.K1_2.f(null, 0.0f, dividerColor, composer, 0, 3)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
