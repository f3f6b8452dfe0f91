package com.bt.barex.feature.list.account

import analytics.AnalyticsManager
import android.os.Looper
import app.data.remote.DeviceRegistrationApi
import app.data.remote.ListingApi
import app.data.remote.ProfileApi
import backend.BackendServer
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.data.repository.auth.TokenSessionRepository
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.data.repository.profile.ProfileRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.auth.ClearSessionUseCase
import com.bt.barex.domain.usecase.auth.LogoutUseCase
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import com.bt.barex.domain.usecase.profile.GetUserProfileUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The account screen's view model: profile load and logout through the use cases and repositories, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        while (!done() && System.currentTimeMillis() < until)
    }

    @Test
    fun profileLoadsMaskedAndLogoutRevokesAndClearsTokens() {
        val s = BackendServer(0).start().also { server = it }
        val app = RuntimeEnvironment.getApplication()
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, "09351112233", json) }
        val tokens = TokenStorage(app)
        val devices = DeviceStorage(app)
        val auth = AuthRepositoryImpl(retrofit.create(ProfileApi::class.java), devices, json,
            RegisterDeviceUseCase(DeviceRepositoryImpl(retrofit.create(DeviceRegistrationApi::class.java), devices, json, app, Dispatchers.IO)), Dispatchers.IO)
        val model = AccountViewModel(
            LogoutUseCase(auth),
            ClearSessionUseCase(TokenSessionRepository(tokens, devices, ThemeStorage(app), DataStoreManager(app), app)),
            GetUserProfileUseCase(ProfileRepositoryImpl(retrofit.create(ListingApi::class.java), json, Dispatchers.IO)),
            app,
            object : AnalyticsManager {
                override fun logEvent(name: String, params: Map<String, Any?>?) {}
                override fun setUserId(userId: String) {}
                override fun setUserProperty(name: String, value: String) {}
                override fun logError(name: String, message: String?, params: Map<String, Any?>?) {}
            }
        )

        model.load()
        idleUntil { model.hasLoadedOnce }
        assertNull(model.ui.value.loadError)
        assertEquals("0935***2233", model.ui.value.phone)
        assertEquals(true, model.ui.value.hasDriverData)
        assertEquals(false, model.ui.value.isLoading)

        val access = tokens.getAccessToken()
        assertNotNull(s.state.userForHeader("Bearer $access"))
        model.logout()
        idleUntil { tokens.getAccessToken() == null && !model.ui.value.logoutLoading }
        assertNull(model.ui.value.logoutError)
        assertNull(s.state.userForHeader("Bearer $access"))
        assertNull(tokens.getAccessToken())
        assertNull(tokens.preferences.getString("refresh", null))
    }
}
