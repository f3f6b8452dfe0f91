// The decompiler's name `handlers.StateAction` for the case of R8's merged click-action class that the vehicle-info summary
// header (app/vehicle/ui VehicleInfoHeader) builds: the first commit's app.cargo.ui.CargoActionRunner, kind 13 (haptic tick,
// return-to-form set, exit-on-back cleared, back to the truck-type step), moved out into CargoActionRunnerAppCases.kt.
package handlers

typealias StateAction = app.cargo.ui.CargoActionRunner
