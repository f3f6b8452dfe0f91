package com.bt.barex.feature.auth.presentation.ui.identityverification

import android.os.Looper
import app.data.remote.ProfileApi
import backend.BackendServer
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.auth.SubmitNationalIdUseCase
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import app.data.remote.DeviceRegistrationApi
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

/** A driver's national id through the view model, its use case and repository, to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IdentityVerificationViewModelTest {
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun IdentityVerificationViewModel.submitAndWait() {
        submit()
        val until = System.currentTimeMillis() + 30_000
        do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        while (uiState.isLoading && System.currentTimeMillis() < until)
    }

    @Test
    fun nationalIdReachesTheBackend() {
        val s = BackendServer(0).start().also { server = it }
        val phone = "09121234567"
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, phone, json) }
        val app = RuntimeEnvironment.getApplication()
        val devices = DeviceRepositoryImpl(retrofit.create(DeviceRegistrationApi::class.java), DeviceStorage(app), json, app, Dispatchers.IO)
        val repo = AuthRepositoryImpl(retrofit.create(ProfileApi::class.java), DeviceStorage(app), json, RegisterDeviceUseCase(devices), Dispatchers.IO)
        val model = IdentityVerificationViewModel(SubmitNationalIdUseCase(repo))

        model.onNationalIdChanged("0012345670") // wrong check digit: the server refuses it
        model.submitAndWait()
        assertNotNull(model.uiState.errorMessage)
        assertNull(s.state.userForPhone(phone).nationalId)

        model.onNationalIdChanged("001-234-5679")
        model.submitAndWait()
        assertEquals("کد ملی ثبت شد.", model.uiState.infoMessage)
        assertEquals("0012345679", s.state.userForPhone(phone).nationalId)
    }
}
