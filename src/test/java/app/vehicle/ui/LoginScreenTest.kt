/*
 * Drives LoginScreen through a real LoginViewModel whose send, resend and verify use cases share
 * one auth repository backed by the test server. The test enters a phone number and waits until
 * the server holds a code for it and the screen shows four input fields. It then submits a code
 * that is certainly wrong and checks that no log-in happened. Finally it submits the server's code
 * and expects the onLoggedIn callback and a stored access token.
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.retrofit
import testing.noAnalytics
import testing.authRepository

/** Log-in from the login screen: phone, the code the stand-in made (a wrong one first), then signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginScreenTest : ScreenTest() {
    @Test
    fun phoneThenCodeSignsIn() {
        val s = server
        val activity = activity()
        val repo = authRepository(s.retrofit(json), activity, json)
        val tokens = TokenStorage(activity)
        // `tokens` is the same instance the view model gets and the final assertion reads, so the
        // check sees the token this log-in saved.
        val session = TokenSessionRepository(tokens, DeviceStorage(activity), ThemeStorage(activity), DataStoreManager(activity), activity)
        val model = LoginViewModel(SendOtpUseCase(repo), ResendOtpUseCase(repo), VerifyOtpUseCase(repo), SaveAuthTokenUseCase(session), tokens, noAnalytics)
        var loggedIn = false
        activity.setContent { LoginScreen(onLoggedIn = { loggedIn = true }, model = model) }

        compose.onNode(hasSetTextAction()).performTextInput("09121234567")
        compose.onNodeWithText("ادامه").performClick()
        // The code lookup shows the send request reached the server. Four set-text nodes show the
        // phone field has given way to the per-digit boxes that typeCode fills by index.
        waitFor { s.otpFor("09121234567") != null && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        val code = s.otpFor("09121234567")!!

        fun typeCode(digits: String) {
            digits.forEachIndexed { i, d -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(d.toString()) }
            compose.onNodeWithText("ورود / ثبت نام").performClick()
        }
        // "1111" is used only when the real code is "0000", so the wrong code can never match the
        // real one.
        typeCode(if (code == "0000") "1111" else "0000")
        waitFor("کد تایید نادرست است.")
        assertEquals(false, loggedIn)

        typeCode(code)
        waitFor { loggedIn }
        assertTrue(!tokens.getAccessToken().isNullOrBlank())
    }
}
