// X6.a_2.b0(): an icon getter R8 merged into X6.a (the vehicle card's trailing arrow, app/account/VehicleCardContent): the auto-mirrored KeyboardArrowRight, as the profile card (AccountDetailsContent) draws its arrow.
package X6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

fun a_2.b0(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
