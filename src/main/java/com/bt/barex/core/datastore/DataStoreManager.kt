package com.bt.barex.core.datastore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import B4.C0_2
import W1.d_2

/**
 * Values live in the shared "settings" file, so keys here must not reuse names written elsewhere.
 */
class DataStoreManager(
    @ApplicationContext context: Context,
) {
    private val dataStore = context.dataStore
    val settingsFlow = C0_2(2, dataStore.e())

    companion object {
        // Renaming this key string orphans any value already stored under the old name.
        val notificationsEnabledKey = d_2<Boolean>("notifications_enabled")

    }
}
