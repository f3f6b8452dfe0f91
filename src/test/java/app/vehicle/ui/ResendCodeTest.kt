/*
 * Checks that the one-time code can be resent twice on LoginScreen. The backend.otpResendSeconds
 * property shortens the server's resend window to one second, and the After method clears the
 * property. After the phone is sent, the test twice waits for the resend text, sleeps past the
 * window, clicks it and counts successful resend requests. It then types the server's latest code
 * and expects log-in.
 */
package app.vehicle.ui

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.auth.TokenSessionRepository
import com.bt.barex.domain.usecase.auth.ResendOtpUseCase
import com.bt.barex.domain.usecase.auth.SaveAuthTokenUseCase
import com.bt.barex.domain.usecase.auth.SendOtpUseCase
import com.bt.barex.domain.usecase.auth.VerifyOtpUseCase
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.authRepository
import testing.noAnalytics
import testing.retrofit

/**
 * Resending the code: each code the stand-in sends may be resent one second later (each window as
 * long as the last), and after each resend the countdown runs again and offers resend once more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ResendCodeTest : ScreenTest() {
    /**
     * JUnit runs this even after a failure, so the one-second window cannot carry over into later
     * tests in the same JVM.
     */
    @After
    fun resetResendTime() { System.clearProperty("backend.otpResendSeconds") }

    @Test
    fun aSecondResendIsOfferedAndItsCodeSignsIn() {
        System.setProperty("backend.otpResendSeconds", "1")
        val s = server
        val phone = "09121234567"
        val activity = activity()
        val repo = authRepository(s.retrofit(json), activity, json)
        val tokens = TokenStorage(activity)
        val session = TokenSessionRepository(tokens, DeviceStorage(activity), ThemeStorage(activity), DataStoreManager(activity), activity)
        val model = LoginViewModel(SendOtpUseCase(repo), ResendOtpUseCase(repo), VerifyOtpUseCase(repo), SaveAuthTokenUseCase(session), tokens, noAnalytics)
        var loggedIn = false
        activity.setContent { LoginScreen(onLoggedIn = { loggedIn = true }, model = model) }
        compose.onNode(hasSetTextAction()).performTextInput(phone)
        compose.onNodeWithText("ادامه").performClick()

        repeat(2) { n ->
            waitFor("ارسال مجدد کد")
            // 1,100 ms is just past the one-second window, so the click should not be early.
            Thread.sleep(1_100)
            compose.onNodeWithText("ارسال مجدد کد").performClick()
            // With n at 0 and then 1, this waits for one and then two resend-otp responses with
            // status 200. Counting only successes means a refused early click cannot satisfy the
            // wait.
            waitFor { s.received.count { it.path.endsWith("v1/Auth/resend-otp") && it.status == 200 } == n + 1 }
        }
        waitFor("ارسال مجدد کد")
        // After two resends, otpFor returns the latest code, and each of its digits goes into the
        // box with the same index.
        s.otpFor(phone)!!.forEachIndexed { i, d -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(d.toString()) }
        compose.onNodeWithText("ورود / ثبت نام").performClick()
        waitFor { loggedIn }
    }
}
