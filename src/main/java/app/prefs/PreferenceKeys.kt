package app.prefs

import androidx.datastore.preferences.core.booleanPreferencesKey

/** The keys of the app's small preference stores: the home-location flag and the my-loads flag. */
internal object PreferenceKeys {
    val homeFlag = booleanPreferencesKey("home_flag")
    val loadsFlag = booleanPreferencesKey("loads_flag")
}
