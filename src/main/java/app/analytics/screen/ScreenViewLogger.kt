/*
 * Turns the current navigation route into a short screen name and logs it as a screen_view
 * analytics event. logScreenView reads the shared MutableState when it is called, so it logs
 * whichever back stack entry is current at that moment. If the entry, its destination or its route
 * is null, nothing is logged.
 */
package app.analytics.screen

import analytics.AnalyticsManager
import android.util.Log
import androidx.navigation.NavBackStackEntry
import com.bt.barex.app.analytics.FirebaseAnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.compose.runtime.MutableState

class ScreenViewLogger(
    private val currentEntry: MutableState<NavBackStackEntry?>,
    private val analyticsManager: AnalyticsManager
) {
    fun logScreenView() {
        currentEntry.value?.destination?.route?.let { route ->
            // Drop the query part and the {argument} placeholders of the route
            val normalized = route.substringBefore("?").replace(Regex("\\{[^}]+\\}"), "")
            // Trimming and dropping blank pieces removes the empty segments that removed
            // placeholders leave behind. For example "account/{id}/details?tab={t}" becomes
            // "account//details" and then ["account", "details"].
            val segments = normalized.trim('/').split("/").filter { it.isNotBlank() }
            // Traced example: for ["account", "details"] the first segment is "account" and the
            // last is not "account", so the name is "details". For ["create_cargo", "step2"] the
            // name is "create_cargo_step2".
            val logicalName = when (segments.size) {
                // The raw route is used when nothing is left after normalising, such as for a
                // route made only of placeholders or slashes.
                0 -> route
                1 -> segments[0]
                else -> {
                    val first = segments.first()
                    val last = segments.last()
                   when (first) {
                       "home", "auth" -> last
                       "account" -> if (last == "account") "account" else last
                       "my_calls" -> if (last == "list") "my_calls" else last
                       "create_cargo" -> "create_cargo_$last"
                       else -> last
                   }
                }
            }
            // The cast requires the injected manager to be a FirebaseAnalyticsManager; any other
            // AnalyticsManager implementation makes it throw ClassCastException.
            val manager = analyticsManager as FirebaseAnalyticsManager
            val params = mapOf(
                FirebaseAnalytics.Param.SCREEN_NAME to logicalName,
                FirebaseAnalytics.Param.SCREEN_CLASS to route
            )
            Log.d("Analytics", "Screen View: $logicalName, class: $route")
            manager.logEvent("screen_view", params)
        }
    }
}
