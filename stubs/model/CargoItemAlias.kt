// model.CargoItem, the name the loads tab's quick-action scroll (app.pelsanex.ui.ScrollToNamedPageLambda) gives a
// row of my loads: app.cargo.ui2.MyCargoItem (its id read as cargoItemId).
package model

typealias CargoItem = app.cargo.ui2.MyCargoItem
