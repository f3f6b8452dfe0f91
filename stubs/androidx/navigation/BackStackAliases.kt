// Stand-in names for navigation-runtime under R8's shrunk names, for NavigationActionHandler's kind 17:
// k_2 is NavBackStackEntry, and NavController's i_2.m (the controller's back stack state) is its
// currentBackStack flow.
package androidx.navigation

import kotlinx.coroutines.flow.StateFlow

typealias k_2 = NavBackStackEntry

val NavController.i_2: NavController get() = this
val NavController.m: StateFlow<List<NavBackStackEntry>> get() = currentBackStack
