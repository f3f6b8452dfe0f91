/*
 * Handles two kinds of two-argument callback, chosen by spanGroups, and casts the untyped
 * arguments to the types each kind expects. With 0 it opens the web view route, carrying the URL
 * Base64-encoded in the path and the title as a query parameter. With any other value it reacts to
 * an agreement status change for a cargo id by bumping tokens on back stack entries, and on AGREED
 * it also stamps the home entry. A cast throws ClassCastException when the arguments do not match
 * the chosen kind.
 */
package app.fleet

import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.navigation.NavController
import app.cargo.ui3.findBackStackEntry
import app.cargo.ui3.incrementSavedCount
import app.model.AgreementStatus

class ListFeatureHandler(
    private val navController: NavController,
    private val spanGroups: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (spanGroups) {
            0 -> {
                val url = first as String
                // A null title is sent as an empty title parameter, so the query string is always
                // present.
                val title = second as String?
                // Base64 flags 11 = URL_SAFE | NO_WRAP | NO_PADDING
                navController.navigate(
                    "home/web_view/" +
                        Base64.encodeToString(url.toByteArray(), 11) +
                        "?title=" +
                        Uri.encode(title ?: "")
                )
            }
            else -> {
                val cargoId = first as String
                val result = second as AgreementStatus
                Log.d("ListFeatureEntry", "onStatusChanged called for cargoId: $cargoId, result: $result")

                // Refresh the previous back stack entry when it is the call details screen
                navController.previousBackStackEntry?.let { previous ->
                    Log.d("ListFeatureEntry", "Incrementing tokens on previous: ${previous.destination.route}")
                    val route = previous.destination.route
                    // Matching uses contains, so any route with my_calls/details in it counts,
                    // including routes with arguments appended.
                    if (route != null && route.contains("my_calls/details")) {
                        Log.d("ListFeatureEntry", "Previous is CallDetailsScreen, refreshing details")
                        previous.incrementSavedCount("callDetailsRefreshToken")
                    }
                }

                // Explicitly refresh the my calls list entry
                navController.findBackStackEntry("my_calls/list")?.let { listEntry ->
                    Log.d("ListFeatureEntry", "Incrementing token on PelsaNex LIST entry explicitly")
                    listEntry.incrementSavedCount("callStatusRefreshToken")
                }

                // Set the agreement success token on Home only when the call was agreed
                if (result == AgreementStatus.AGREED) {
                    navController.findBackStackEntry("home")?.let { homeEntry ->
                        Log.d("ListFeatureEntry", "Setting agreementSuccessToken on Home entry")
                        // A current timestamp means each successful agreement stores a new value,
                        // even when the token was already set.
                        val currentTime = System.currentTimeMillis()
                        homeEntry.savedStateHandle["agreementSuccessToken"] = currentTime
                    }
                }
            }
        }
    }
}
