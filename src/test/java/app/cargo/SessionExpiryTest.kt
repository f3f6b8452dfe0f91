package app.cargo

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bt.barex.app.ui.screens.MainActivity
import com.bt.barex.core.datastore.TokenStorage
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testing.StandInTest
import testing.signInWithNationalId
import java.time.Duration

/**
 * A session the backend ended (its access and refresh tokens revoked): the next request's 401 and the
 * failed refresh clear the stored tokens, and the host goes back to the login screen.
 * The host's LaunchedEffect resumes where the app's would, through a dispatcher (the test rule's default
 * resumes it on the network thread that emitted).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SessionExpiryTest : StandInTest() {
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher())

    private fun route(): String? = ShadowLog.getLogsForTag("Analytics")
        .lastOrNull { it.msg.startsWith("Screen View:") }?.msg?.substringAfter("class: ")

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Snapshot.sendApplyNotifications()
        condition()
    }

    @Test
    fun aRevokedSessionGoesBackToLogin() {
        server.signInWithNationalId("09351112233")
        System.setProperty("app.baseUrl", server.baseUrl)
        ActivityScenario.launch(MainActivity::class.java).use {
            // Home has loaded its pages with the session still valid.
            waitFor { route() == "home" && server.received.any { it.path.endsWith("v1/app-home-pages") } }

            val tokens = TokenStorage(ApplicationProvider.getApplicationContext<Context>())
            server.state.logout("Bearer ${tokens.getAccessToken()}")
            // The next request with the revoked token (the profile tab's account, or home's own) ends the session.
            runCatching { compose.onNodeWithText("پروفایل").performClick() }

            waitFor { route() == "auth/login" && compose.onAllNodes(hasText("ادامه")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals("auth/login", route())
            assertNull(tokens.getAccessToken())
        }
    }
}
