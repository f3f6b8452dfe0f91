// Stand-ins for Compose runtime types under their shrunk names `app.dispatch.n0` (CompositionLocalMap) and `app.dispatch.r0` (ProvidedValue), as the compiled vehicle-info sheet (app/vehicle/ui/VehicleInfoSheet) types them.
package app.dispatch

typealias n0_2 = androidx.compose.runtime.CompositionLocalMap
typealias r0_2 = androidx.compose.runtime.ProvidedValue<*>
