package com.bt.barex.app.navigation

import cargo.CargoSuggestionData

/**
 * Where a notification asked to go when MainActivity was started cold: MainActivity sets it, and
 * the navigation host takes (reads and clears) it once its graph is up.
 */
object PendingNavigation {
    @JvmField
    @Volatile
    var pendingCargoId: String? = null

    @JvmField
    @Volatile
    var pendingCargoSuggestion: CargoSuggestionData? = null
}
