// `model.CargoWeightType` (app/cargo/ui/SectionContent.kt), which no file declares: the create-cargo capacity
// modes, whose FREE_TON ("FreeTon") is CapacityMode.SINGLE_TRUCK (CapacityMode's companion names it).
package model

typealias CargoWeightType = app.model.CapacityMode
