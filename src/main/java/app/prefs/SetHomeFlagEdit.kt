package app.prefs

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Helper to write the home-location flag through DataStore.
 */
internal fun MutablePreferences.SetHomeFlagEdit() {
    // Only ever writes true. A missing key reads back as false because readers compare with ==
    // true.
    this[PreferenceKeys.homeFlag] = true
}
