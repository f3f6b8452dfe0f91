package app.cargo.ui

import androidx.compose.runtime.MutableState
import app.model.BodyFeature
import app.model.BodyType

/**
 * Toggles a SelectionItem in the selection state list.
 * If [selected], removes entries matching bodyTypeId + featureId; otherwise appends a new one.
 */
class ToggleSelectionAction(
    val selected: Boolean,
    val option: BodyType,
    val detail: BodyFeature,
    val state: MutableState<Any?>,
) : () -> Unit {

    /**
     * Removal drops every entry that matches both the body type and the feature id, duplicates
     * included. Appending does not check for an existing match, so only the selected flag keeps
     * duplicates out.
     */
    override fun invoke() {
        state.value = if (selected) {
            (state.value as List<SelectionItem>)
                .filterNot { it.bodyTypeId == option.id && it.featureId == detail.id }
        } else {
            (state.value as List<SelectionItem>) + SelectionItem(
                bodyTypeId = option.id,
                bodyTypeName = option.name,
                featureId = detail.id,
                featureName = detail.name,
            )
        }
    }
}
