// Compose's Offset under R8's shrunk name v0.b (app.cargo.ui.CargoStateUpdater's kind 9 casts to it).
package v0

typealias b_2 = androidx.compose.ui.geometry.Offset
