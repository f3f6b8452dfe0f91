package app.auth.flow

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Failure
import result.Success
import testing.StandInTest
import testing.authRepository
import testing.retrofit

/**
 * Identity (national id) through the app's auth flows against the backend stand-in, signed in with a
 * code the server made: an invalid id comes back as the server's error, a valid one is stored and the
 * status reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityFlowsTest : StandInTest() {
    @Test
    fun nationalIdSubmitReachesTheServer() = runBlocking {
        val s = server
        var token: String? = null
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build()
        val repo = authRepository(s.retrofit(json, client), RuntimeEnvironment.getApplication(), json)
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
