/*
 * Keeps device identity values in the "device_storage" preferences from b_2.a and creates an
 * installation id the first time one is requested. getInstallationId and clear share one lock and
 * a volatile cache, so the two cannot interleave, and after a clear the next call makes a fresh
 * UUID.
 */
package com.bt.barex.core.datastore

import android.content.Context
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import z2.b_2
import z2.c_2
import java.util.UUID

class DeviceStorage(
    @ApplicationContext context: Context,
) {
    val preferences = b_2.a(
        context,
        "device_storage",
        c_2.a(),
    )

    private val lock = Any()

    @Volatile
    private var cachedInstallationId: String? = null

    fun getDeviceId(): String? = preferences.getString("device_id", null)

    /**
     * Throws IllegalArgumentException when no device id is stored.
     */
    fun requireDeviceId(): String = requireNotNull(getDeviceId())

    fun clearDeviceId() {
        preferences.edit(commit = true) { remove("device_id") }
    }

    /** The FCM token last sent with a device registration (DeviceRepositoryImpl writes it). */
    fun getLastSyncedFcmToken(): String? = preferences.getString("last_synced_fcm_token", null)

    fun getInstallationId(): String {
        synchronized(lock) {
            // Checks the cache, then the stored value, and only then makes a new random UUID,
            // committed before it is cached, so repeat calls return the same id until clear().
            cachedInstallationId?.let { return it }
            val existingId = preferences.getString("installation_id", null)
            if (existingId != null) {
                cachedInstallationId = existingId
                return existingId
            }
            val newId = UUID.randomUUID().toString()
            preferences.edit(commit = true) { putString("installation_id", newId) }
            cachedInstallationId = newId
            return newId
        }
    }

    fun clear() {
        synchronized(lock) {
            cachedInstallationId = null
            // Removes every key under this name, including the device id and the last synced FCM
            // token.
            preferences.edit(commit = true) { clear() }
        }
    }
}
