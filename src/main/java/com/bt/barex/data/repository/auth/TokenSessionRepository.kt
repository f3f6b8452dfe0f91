package com.bt.barex.data.repository.auth

import android.content.Context
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.core.datastore.TokenStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import cargo2.SessionRepository

class TokenSessionRepository(
    private val tokenStorage: TokenStorage,
    private val deviceStorage: DeviceStorage,
    private val themeStorage: ThemeStorage,
    private val dataStoreManager: DataStoreManager,
    @ApplicationContext private val appContext: Context
) : SessionRepository
