package com.bt.barex.feature.auth.navigation

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.hilt.navigation.compose.hiltViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest

/** The national id typed on the identity screen (the first commit's IdentityVerificationScreen, its view model from the Hilt graph in MainActivity) reaches the backend stand-in, then the success screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class IdentityVarificationScreenTest : ScreenTest() {
    @Test
    fun nationalIdIsSubmittedAndSuccessShown() {
        val s = server
        val phone = "09121234567"
        signIn(phone)
        // Calling setContent inside onActivity swaps out the activity's own UI, so the test starts
        // straight at the identity route.
        launchMain().onActivity { main ->
            main.setContent {
                val nav = rememberNavController()
                NavHost(nav, startDestination = "auth/identity_verification") {
                    composable("auth/identity_verification") { IdentityVarificationScreen(nav, hiltViewModel()) }
                    composable("auth/identity_verification_success") { IdentityVerificationSuccessScreen(nav, hiltViewModel()) }
                }
            }
        }

        // onNode fails if more than one node has a set-text action, so the screen is expected to
        // show a single text field.
        compose.onNode(hasSetTextAction()).performTextInput("0012345679")
        compose.onNodeWithText("تأیید و ادامه").performClick()
        // The submit runs asynchronously, so the server's record is polled before it is read; the
        // success text is awaited afterwards, once navigation has opened the second route.
        waitFor { s.state.userForPhone(phone).nationalId != null }
        assertEquals("0012345679", s.state.userForPhone(phone).nationalId)
        waitFor("هویت شما تأیید شد")
    }
}
