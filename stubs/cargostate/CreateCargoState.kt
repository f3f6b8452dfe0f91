// Stand-in name `cargostate.CreateCargoState`, as app/cargo/ui/CargoSheetContent kind 0 reads the create-cargo draft: the draft is app.model.CreateCargoDraft, and its fleet count is requiredFleetCount.
package cargostate

typealias CreateCargoState = app.model.CreateCargoDraft

val CreateCargoState.fleetCount: Int? get() = requiredFleetCount
