package app.cargo.ui3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/** The entry of [route] on the back stack, or null when it isn't there (getBackStackEntry throws then). */
fun NavController.findBackStackEntry(route: String): NavBackStackEntry? =
    runCatching { getBackStackEntry(route) }.getOrNull()

/** Adds one to the Long counter under [key] in this entry's saved state (missing counts as 0). */
fun NavBackStackEntry.incrementSavedCount(key: String) {
    savedStateHandle[key] = (savedStateHandle.get<Long>(key) ?: 0L) + 1L
}
