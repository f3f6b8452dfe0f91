/*
 * Writes one value into a back-stack entry's saved state: mode 0 stores it as the Int
 * "initialTab", and any other mode stores it as the String "pendingQuickAction".
 */
package app.pelsanex.ui

import androidx.navigation.NavBackStackEntry

internal class NavBackStackSetter(
    private val backStackEntry: NavBackStackEntry,
    private val mode: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> backStackEntry.savedStateHandle.set("initialTab", value as Int)
            else -> backStackEntry.savedStateHandle.set("pendingQuickAction", value as String)
        }
    }
}
