package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * Shared DataStore instance for the "my loads" flag.
 */
val Context.myLoadsStore: DataStore<Preferences> by preferencesDataStore(name = "my_loads_prefs")

/**
 * Returns true unless the "my loads" flag has been stored as true.
 */
suspend fun isMyLoadsFlagCleared(context: Context): Boolean {
    // The result is false only when the stored value is true. A missing key or false gives true.
    return !(context.myLoadsStore
            .data
            .first()[PreferenceKeys.loadsFlag] == true)
}
