package start

import android.Manifest
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.signInWithNationalId

/**
 * The start with the notification permission already granted: MainActivity syncs the push token at
 * once, through Firebase set up from the app's own settings (res/values/google_services.xml); the token
 * fetch fails, as it must with no real Firebase project, and the start goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotificationsAllowedStartTest : ScreenTest() {
    @Before
    fun allowNotifications() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun reachesLogIn() {
        launchMain()
        waitFor("ادامه")
    }

    @Test
    fun aSignedInDriverReachesHome() {
        server.signInWithNationalId("09351112233")
        launchMain()
        waitFor("\u062e\u0627\u0646\u0647")
    }
}
