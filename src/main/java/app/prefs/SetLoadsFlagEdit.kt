package app.prefs

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Helper to set the “my loads” flag in DataStore.
 */
internal fun MutablePreferences.SetLoadsFlagEdit() {
    // Only ever writes true. Readers treat a missing key the same as false.
    this[PreferenceKeys.loadsFlag] = true
}
