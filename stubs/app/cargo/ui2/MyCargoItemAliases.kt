// Stand-in name: the compiled bodies read a load's id as MyCargoItem.cargoItemId.
package app.cargo.ui2

val MyCargoItem.cargoItemId: String get() = id
