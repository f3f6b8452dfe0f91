// Stand-in for a Compose runtime type under its shrunk name `app.dispatch.r0` (ProvidedValue), as the compiled vehicle-info sheet (app/vehicle/ui/VehicleInfoSheet) types it.
package app.dispatch

typealias r0_2 = androidx.compose.runtime.ProvidedValue<*>
