// Stand-in for ContentScale's companion under the shrunk name `M0.j`: a = ContentScale.Fit (the vehicle card's truck icon, app/account/VehicleCardContent).
package M0

import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmField val a: ContentScale = ContentScale.Fit
    /** ContentScale.Crop: the truck-type card's image filling its box (app/cargo/ui/TruckTypeCardContent). */
    @JvmField val b: ContentScale = ContentScale.Crop
}
