// What the fleet smart-number field's compiled body (app.vehicle.ui.VehicleInfoContent2) names and no file declares, written
// from that caller: Dimens (the field's side padding and text size, the values the form's field drew with) and
// StableMarker (a stability flag the body reads and does not use).
package app.vehicle.ui

object Dimens {
    @JvmField val horizontalPadding: Float = 12f
    @JvmField val fieldTextSize: Long = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
    /** The truck-type card's corner (VehicleInfoPage), the 16dp the grid's card drew with. */
    @JvmField val cornerRadius: Float = 16f
}

object StableMarker {
    @JvmField val value: Int = 0
}
