/*
 * Builds a home route string from three untyped callback arguments and navigates to it. spanGroups
 * chooses among three routes: a cargo search, a violation report for a driver and a waybill
 * preview. The arguments are cast to the types the chosen route needs, so a mismatch throws
 * ClassCastException.
 */
package app.fleet

import android.net.Uri
import androidx.navigation.NavController
import app.model.Waybill

class RouteBuilder(
    private val navController: NavController,
    private val spanGroups: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (spanGroups) {
            0 -> {
                val origin = first as String?
                val destination = second as String?
                val vehicleTypes = third as List<*>?
                val builder = StringBuilder("home/cargo_around_me?mode=search")
                // Only a non-blank origin or destination and a non-empty type list are appended.
                // With all three empty, the route stays at mode=search.
                if (!origin.isNullOrBlank()) {
                    builder.append("&origin=" + Uri.encode(origin))
                }
                if (!destination.isNullOrBlank()) {
                    builder.append("&destination=" + Uri.encode(destination))
                }
                if (!vehicleTypes.isNullOrEmpty()) {
                    // The types are joined before encoding, so [A, B] becomes A,B and then A%2CB,
                    // and the comma stays inside one query value.
                    builder.append("&vehicleTypes=" + Uri.encode(vehicleTypes.joinToString(",")))
                }
                // launchSingleTop reuses the search destination when it is already on top instead
                // of stacking a second copy.
                navController.navigate(builder.toString()) { launchSingleTop = true }
            }
            1 -> {
                val driverContactId = first as String
                val driverName = second as String?
                val driverImageUrl = third as String?
                val contactIdEncoded = Uri.encode(driverContactId)
                // A null name or image becomes an empty parameter, so all three keys are always
                // present in the route.
                val nameEncoded = Uri.encode(driverName ?: "")
                val imageEncoded = Uri.encode(driverImageUrl ?: "")

                navController.navigate("home/report_violation?driverContactId=$contactIdEncoded&driverName=$nameEncoded&driverImageUrl=$imageEncoded")
            }
            else -> {
                val waybill = first as Waybill
                val displayName = second as String
                val displayWaybillNumber = third as String
                val encodedWaybillId = Uri.encode(waybill.id)
                val encodedDriverName = Uri.encode(waybill.firstDriverName ?: "")
                val encodedDisplayName = Uri.encode(displayName)
                val encodedDisplayWaybillNumber = Uri.encode(displayWaybillNumber)

                navController.navigate("home/waybill_preview?waybillId=$encodedWaybillId&driverName=$encodedDriverName&waybillNumber=${waybill.waybillNumber}&displayName=$encodedDisplayName&displayWaybillNumber=$encodedDisplayWaybillNumber")
            }
        }
    }
}
