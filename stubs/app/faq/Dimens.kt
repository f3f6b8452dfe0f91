// What the truck-type card's content (app/cargo/ui/TruckTypeCardContent, SurfaceContent's kind 3) names and no file
// declares, written from that caller: the card's inner padding, its icon box and its title size, the sizes the grid's
// card drew with (96dp high, 12dp padding, 14sp name, the 48dp fallback icon).
package app.faq

object Dimens {
    @JvmField val cardPadding: Float = 12f
    @JvmField val iconWidth: Float = 48f
    @JvmField val iconHeight: Float = 48f
    @JvmField val titleFontSize: Long = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
}
