// What the truck-type card's content (app/cargo/ui/TruckTypeCardContent) names and no file declares: truckIcon() is the
// fallback truck icon a type without an image shows, app.icons.FallbackIcon (LocalShipping).
package app.components

import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    @JvmStatic fun truckIcon(): ImageVector = app.icons.FallbackIcon
}
