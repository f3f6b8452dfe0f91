package app.vehicle.ui

import com.google.crypto.tink.shaded.protobuf.s0_2

/**
 * The option cards' sizes that VehicleInfoListItems and VehicleInfoBody read as `Sizes` (dp as
 * plain numbers, the label's font size as a packed sp): the card's corner radius and height, the
 * label's padding and size.
 */
internal object Sizes {
    const val cornerRadius = 12f
    const val itemHeight = 56f
    const val horizontalPadding = 16f
    const val verticalPadding = 8f
    val labelFontSize: Long = s0_2.u(14)
}
