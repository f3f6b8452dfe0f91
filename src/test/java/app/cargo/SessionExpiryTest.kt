package app.cargo

import android.content.Context
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bt.barex.core.datastore.TokenStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testing.ScreenTest
import testing.signInWithNationalId

/**
 * A session the backend ended (its access and refresh tokens revoked): the next request's 401 and the
 * failed refresh clear the stored tokens, and the host goes back to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SessionExpiryTest : ScreenTest() {
    private fun route(): String? = ShadowLog.getLogsForTag("Analytics")
        .lastOrNull { it.msg.startsWith("Screen View:") }?.msg?.substringAfter("class: ")

    @Test
    fun aRevokedSessionGoesBackToLogin() {
        server.signInWithNationalId("09351112233")
        launchMain()
        // Home has loaded its pages with the session still valid.
        waitFor { route() == "home" && server.received.any { it.path.endsWith("v1/app-home-pages") } }

        val tokens = TokenStorage(ApplicationProvider.getApplicationContext<Context>())
        server.state.logout("Bearer ${tokens.getAccessToken()}")
        // The next request with the revoked token (the profile tab's account, or home's own) ends the session.
        runCatching { compose.onNodeWithText("پروفایل").performClick() }

        waitFor { route() == "auth/login" }
        waitFor("ادامه")
        assertEquals("auth/login", route())
        assertNull(tokens.getAccessToken())
    }
}
