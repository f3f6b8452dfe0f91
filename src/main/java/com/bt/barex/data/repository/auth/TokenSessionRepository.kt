/*
 * Declares the SessionRepository implementation over token, device and theme storage, a DataStore
 * manager and the application context, with no class body of its own. The @ApplicationContext
 * qualifier makes Hilt supply the application-wide Context.
 */
package com.bt.barex.data.repository.auth

import android.content.Context
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.core.datastore.TokenStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import cargo2.SessionRepository

class TokenSessionRepository(
    val tokenStorage: TokenStorage,
    val deviceStorage: DeviceStorage,
    val themeStorage: ThemeStorage,
    val dataStoreManager: DataStoreManager,
    @ApplicationContext val appContext: Context
) : SessionRepository
