// Stand-in for the merged statics the decompiler named app.navhelpers.NavHelpers (declared nowhere): the back stack
// entry of a route, app.cargo.ui3.findBackStackEntry.
package app.navhelpers

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.cargo.ui3.findBackStackEntry

object NavHelpers {
    @JvmStatic
    fun findBackStackEntry(navController: NavController, route: String): NavBackStackEntry? = navController.findBackStackEntry(route)
}
