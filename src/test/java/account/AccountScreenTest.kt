package account

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.bt.barex.core.datastore.TokenStorage
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.accountViewModel

/** The account screen against the backend stand-in: the profile with the masked phone, then log out through the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountScreenTest : ScreenTest() {
    @Test
    fun profileShowsMaskedPhoneAndLogoutReachesBackend() {
        val s = server
        val activity = activity()
        val retrofit = signIn("09351112233")
        val tokens = TokenStorage(activity)
        val model = accountViewModel(retrofit, activity, json)
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "account") {
                composable("account") { AccountComposable(nav, model) }
                composable("splash") { Text("splash screen") }
            }
        }

        waitFor { model.hasLoadedOnce && !model.ui.value.isLoading }
        compose.onNodeWithTag("account_phone_value", useUnmergedTree = true).assertTextEquals("0935***2233")

        val access = tokens.getAccessToken()
        assertNotNull(s.state.userForHeader("Bearer $access"))
        compose.onNodeWithText("خروج").performScrollTo().performClick()
        waitFor("تأیید")
        compose.onNodeWithText("تأیید").performClick()
        waitFor("splash screen")
        assertNull(s.state.userForHeader("Bearer $access"))
        assertNull(tokens.getAccessToken())
        // The splash that follows re-registers the device with force set.
        org.junit.Assert.assertTrue(androidx.fragment.app.F_2.e)
    }
}
