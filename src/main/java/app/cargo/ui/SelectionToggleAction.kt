/*
 * Toggles a body type in a shared selection state, with kind choosing the shape of that state: a
 * list of SelectionItem entries or a set of body type ids.
 */
package app.cargo.ui

import androidx.compose.runtime.MutableState
import app.model.BodyType

class SelectionToggleAction(
    val clearAll: Boolean,
    val option: BodyType,
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Removal drops every body-type-only entry for this id and leaves entries that
                // have a feature. Adding does not check for an existing entry, so repeated adds
                // create duplicates.
                state.value = if (clearAll) {
                    (state.value as List<SelectionItem>)
                        .filterNot { it.bodyTypeId == option.id && it.featureId == null }
                } else {
                    (state.value as List<SelectionItem>) + SelectionItem(
                        bodyTypeId = option.id,
                        bodyTypeName = option.name,
                        featureId = null,
                        featureName = null,
                    )
                }
            }
            else -> {
                val bodyTypeId: String = option.id
                // Because the state is a set, adding an id already present or removing an absent
                // one leaves it unchanged.
                state.value = if (clearAll) {
                    (state.value as Set<String>) - bodyTypeId
                } else {
                    (state.value as Set<String>) + bodyTypeId
                }
            }
        }
    }

}
