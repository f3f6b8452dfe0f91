/*
 * Routes one argument to a CreateCargoViewModel call chosen by kind: kind 0 sends a String freight
 * amount, and every other kind removes a body requirement draft.
 */
package app.cargo.ui

import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import app.model.BodyRequirementDraft as BodyRequirement

class CargoInputCallbacks(
    val kind: Int,
    val viewModel: CreateCargoViewModel
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            viewModel.updateFreightAmount(p1 as String)
            Unit
        }
        else -> {
            viewModel.removeSpecificBodyRequirement(p1 as BodyRequirement)
            Unit
        }
    }
}
