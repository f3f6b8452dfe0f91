package app.auth.flow

import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * Log-in by phone and one-time code through the app's auth flows and AuthRepositoryImpl against the
 * backend stand-in: the code the server made signs in, a wrong one comes back as the server's error.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowsTest : StandInTest() {
    @Test
    fun serverCodeSignsInAndWrongCodeIsRefused() = runBlocking {
        val s = server
        val repo = authRepository(s.retrofit(json), RuntimeEnvironment.getApplication(), json)

        val sent = SendOtpFlow(repo, "0912 123 4567")()
        assertTrue(sent is Success)
        val code = s.otpFor("09121234567")!!

        val wrong = VerifyOtpFlow(repo, "09121234567", if (code == "0000") "1111" else "0000")()
        assertEquals("کد تایید نادرست است.", (wrong as Failure).error.message)

        val verified = VerifyOtpFlow(repo, "09121234567", code)()
        assertTrue((verified as Success).value.token.accessToken.isNotBlank())
    }
}
