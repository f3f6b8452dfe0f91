package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * DataStore holding the home-location flag.
 */
internal val Context.homeLocationPrefs: DataStore<Preferences> by preferencesDataStore(name = "home_location_prefs")

/**
 * Returns whether the home-location flag has been stored as true.
 */
suspend fun isHomeLocationSet(context: Context): Boolean {
    // first() reads one snapshot of the store. A missing key gives null, and == true turns that
    // into false.
    return context.homeLocationPrefs
        .data
        .first()[PreferenceKeys.homeFlag] == true
}
