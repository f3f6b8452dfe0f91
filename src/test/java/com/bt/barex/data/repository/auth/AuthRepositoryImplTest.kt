package com.bt.barex.data.repository.auth

import app.model.NationalIdStatus
import app.model.OtpSession
import app.model.VerifyOtpPayload
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.domain.usecase.auth.CheckNationalIdStatusUseCase
import com.bt.barex.domain.usecase.auth.SaveAuthTokenUseCase
import com.bt.barex.domain.usecase.auth.SendOtpUseCase
import com.bt.barex.domain.usecase.auth.VerifyOtpUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Success
import retrofit2.Retrofit
import testing.StandInTest
import testing.authRepository
import com.bt.barex.data.repository.appRetrofit

/** Log-in by one-time code through the app's use cases, flows and Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest : StandInTest() {
    @Test
    fun otpRequestThenVerifyStoresTokensThatTheServerAccepts() = runBlocking {
        val s = server
        val app = RuntimeEnvironment.getApplication()
        val tokenStorage = TokenStorage(app)
        val deviceStorage = DeviceStorage(app)
        val repository = authRepository(appRetrofit(s, json, tokenStorage), app, json)

        // The typed number is reduced to its digits before it is sent.
        val sent = SendOtpUseCase(repository)("0912 123 4567")
        assertEquals(true, ((sent as Success).value as OtpSession).isNewCode)
        val code = s.otpFor("09121234567")!!

        // No device is stored yet: the verify flow registers one, then verifies the code.
        val verified = VerifyOtpUseCase(repository)("09121234567", code)
        val payload = (verified as Success).value as VerifyOtpPayload
        assertNotNull(deviceStorage.getDeviceId())

        SaveAuthTokenUseCase(TokenSessionRepository(tokenStorage, deviceStorage, ThemeStorage(app), DataStoreManager(app), app))(payload.token)
        assertEquals(payload.token.accessToken, tokenStorage.getAccessToken())
        assertEquals(payload.token.refreshToken, tokenStorage.preferences.getString("refresh", null))

        // The stored token opens an authenticated call.
        val status = CheckNationalIdStatusUseCase(repository)()
        assertEquals(NationalIdStatus(registered = false, verified = false), (status as Success).value)
    }
}
