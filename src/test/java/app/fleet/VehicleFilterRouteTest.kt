/*
 * Checks that RouteBuilder turns an origin, a blank destination and two vehicle type ids into a
 * navigation to the cargo-around-me route, by reading the arguments of the back stack entry it
 * lands on.
 */
package app.fleet

import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VehicleFilterRouteTest {

    @Test
    fun theChosenVehicleTypesReachTheLoadsSearchRoute() {
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        // Composable destinations need ComposeNavigator registered before the graph is set, or
        // building the graph fails.
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "start") {
            composable("start") {}
            composable(
                "home/cargo_around_me?mode={mode}&origin={origin}&destination={destination}&vehicleTypes={vehicleTypes}",
                arguments = listOf("mode", "origin", "destination", "vehicleTypes").map {
                    // Nullable with a null default, so any argument the route leaves out reads
                    // back as null instead of failing the match.
                    navArgument(it) { type = NavType.StringType; nullable = true; defaultValue = null }
                },
            ) {}
        }

        RouteBuilder(nav, 0).invoke("Tehran", " ", listOf("truck-1", "truck-2"))

        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("search", args.getString("mode"))
        assertEquals("Tehran", args.getString("origin"))
        // A blank destination is left out of the route.
        assertNull(args.getString("destination"))
        // The type list arrives joined by commas: ["truck-1", "truck-2"] becomes
        // "truck-1,truck-2".
        assertEquals("truck-1,truck-2", args.getString("vehicleTypes"))
    }
}
