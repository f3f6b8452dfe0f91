package app.auth.flow

import app.data.remote.DeviceRegistrationApi
import app.data.remote.ProfileApi
import backend.BackendServer
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Failure
import result.Success
import retrofit2.Retrofit

/**
 * Log-in by phone and one-time code through the app's auth flows and AuthRepositoryImpl against the
 * backend stand-in: the code the server made signs in, a wrong one comes back as the server's error.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowsTest {
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    @Test
    fun serverCodeSignsInAndWrongCodeIsRefused() = runBlocking {
        val s = BackendServer(0).start().also { server = it }
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = Retrofit.Builder().baseUrl(s.baseUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val context = RuntimeEnvironment.getApplication()
        val deviceStorage = DeviceStorage(context)
        val devices = DeviceRepositoryImpl(retrofit.create(DeviceRegistrationApi::class.java), deviceStorage, json, context, Dispatchers.IO)
        val repo = AuthRepositoryImpl(retrofit.create(ProfileApi::class.java), deviceStorage, json, RegisterDeviceUseCase(devices), Dispatchers.IO)

        val sent = SendOtpFlow(repo, "0912 123 4567")()
        assertTrue(sent is Success)
        val code = s.otpFor("09121234567")!!

        val wrong = VerifyOtpFlow(repo, "09121234567", if (code == "0000") "1111" else "0000")()
        assertEquals("کد تایید نادرست است.", (wrong as Failure).error.message)

        val verified = VerifyOtpFlow(repo, "09121234567", code)()
        assertTrue((verified as Success).value.token.accessToken.isNotBlank())
    }
}
