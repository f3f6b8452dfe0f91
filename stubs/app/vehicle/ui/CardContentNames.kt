// Names app/vehicle/ui/CardContentLambda reads and no file declares, in its own package: the shipper's load (MyCargoDetail)
// under the names its detail column reads (capacity free/tons, category title, contact phone, price amount, fleetCount: the
// DTO's isFreeTon/weightInTons, commodity garroDorName, phoneNumber, display, requiredFleetCount),
// UiHelpers.getCallIcon (material's call icon) and OtpCursor in compiled form (packed colour,
// composer, changed), handed on to the app's OtpCursor.
package app.vehicle.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.MyCargoCapacity
import app.model.MyCargoCommodity
import app.model.MyCargoContact
import app.model.MyCargoDetail
import app.model.MyCargoPrice
import app.ui.components.UiHelpers

val MyCargoCapacity.free: Boolean get() = isFreeTon
val MyCargoCapacity.tons: Double? get() = weightInTons
val MyCargoDetail.category: MyCargoCommodity get() = commodity
val MyCargoCommodity.title: String? get() = garroDorName
val MyCargoContact.phone: String? get() = phoneNumber
val MyCargoPrice.amount: String? get() = display
val MyCargoDetail.fleetCount: Int? get() = requiredFleetCount

fun UiHelpers.getCallIcon(): ImageVector = Icons.Filled.Call

fun OtpCursor(color: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    app.ui4.unchecked<(Composer, Int) -> Unit>(@Composable { OtpCursor(Color(color.toULong())) }).invoke(composer, 0)
