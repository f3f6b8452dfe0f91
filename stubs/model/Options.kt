// Stand-ins under the decompiler's names for the vehicle-info option cards' items (app/vehicle/ui VehicleInfoListItems, VehicleInfoBody): a primary option is a body type, a secondary option a body feature (the view model's catalog lists).
package model

typealias PrimaryOption = app.model.BodyType
typealias SecondaryOption = app.model.BodyFeature
