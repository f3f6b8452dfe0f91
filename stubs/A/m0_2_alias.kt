// A.m0_2 under its shrunk name: the Row's measure policy (A.k0_2.a's result), for app/account/VehicleCardContent.
package A

typealias m0_2 = androidx.compose.ui.layout.MeasurePolicy
