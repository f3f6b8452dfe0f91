package fleet

import app.model.BodyRequirementDraft

/**
 * The chosen entries app.cargo.ui.ItemListContent's kind 1 matches against a catalogue truck type (declared nowhere): the
 * list CargoLazyColumnBuilder's variant 1 hands to both its header chips (CargoLazyRowBuilder variant 2, over
 * BodyRequirementDraft) and its rows, so they are the draft's body requirements, matched by their truck type ([id]).
 */
typealias FleetItem = BodyRequirementDraft

/** The truck type a body requirement is for, as the rows match it. */
val BodyRequirementDraft.id: String get() = truckTypeId

/** A chosen truck type with no body (the search pages' vehicle picker chooses by truck type id). */
fun FleetItem(id: String): FleetItem = BodyRequirementDraft(id, "", null, null, null, null, null)
