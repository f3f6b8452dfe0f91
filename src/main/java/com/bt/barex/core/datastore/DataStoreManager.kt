/*
 * Opens a Preferences DataStore named "settings" once per process through the Context delegate,
 * and exposes it along with a derived notifications flag.
 */
package com.bt.barex.core.datastore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.map

private val Context.dataStore by preferencesDataStore(name = "settings")

class DataStoreManager(
    @ApplicationContext context: Context,
) {
    val dataStore = context.dataStore
    // A missing key reads as true, so notifications count as enabled until they are set to false.
    val settingsFlow = dataStore.data.map { it[notificationsEnabledKey] ?: true }

    companion object {
        val notificationsEnabledKey = booleanPreferencesKey("notifications_enabled")

    }
}
