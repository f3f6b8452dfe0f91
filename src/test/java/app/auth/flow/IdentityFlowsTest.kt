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
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Failure
import result.Success
import retrofit2.Retrofit

/**
 * Identity (national id) through the app's auth flows against the backend stand-in, signed in with a
 * code the server made: an invalid id comes back as the server's error, a valid one is stored and the
 * status reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityFlowsTest {
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    @Test
    fun nationalIdSubmitReachesTheServer() = runBlocking {
        val s = BackendServer(0).start().also { server = it }
        val json = Json { ignoreUnknownKeys = true }
        var token: String? = null
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(s.baseUrl).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val context = RuntimeEnvironment.getApplication()
        val deviceStorage = DeviceStorage(context)
        val devices = DeviceRepositoryImpl(retrofit.create(DeviceRegistrationApi::class.java), deviceStorage, json, context, Dispatchers.IO)
        val repo = AuthRepositoryImpl(retrofit.create(ProfileApi::class.java), deviceStorage, json, RegisterDeviceUseCase(devices), Dispatchers.IO)
        SendOtpFlow(repo, "09121234567")()
        token = (VerifyOtpFlow(repo, "09121234567", s.otpFor("09121234567")!!)() as Success).value.token.accessToken

        val refused = SubmitNationalIdFlow(repo, "1234567890")()
        assertEquals("کد ملی معتبر نیست.", (refused as Failure).error.message)
        assertEquals(false, (NationalIdStatusFlow(repo)() as Success).value.registered)

        val stored = SubmitNationalIdFlow(repo, "123-456-7891")()
        assertEquals("کد ملی ثبت شد.", (stored as Success).value)
        assertEquals(true, (NationalIdStatusFlow(repo)() as Success).value.registered)
    }
}
