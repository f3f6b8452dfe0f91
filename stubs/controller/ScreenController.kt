// Stand-in under the decompiler's name `controller.ScreenController`, which no file declares: the form step's list
// (app.vehicle.ui.vehicleInfoScreenContent) hands it to VehicleInfoHeader as the picked truck type.
package controller

typealias ScreenController = app.model.TruckType?
