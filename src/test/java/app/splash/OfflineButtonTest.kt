/*
 * Checks that MainActivity, started with the active network lacking the internet capability, shows
 * an icon-only button and that clicking it opens the wireless settings. The capability is removed
 * through Robolectric's shadow before launch, so the app sees no internet connection as soon as it
 * starts.
 */
package app.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTest

/** Without an internet-capable network, MainActivity shows its network-settings button over the screen, and it opens those settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OfflineButtonTest : ScreenTest() {
    @Test
    fun withoutInternetTheNetworkSettingsButtonShows() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The `!!` requires that Robolectric reports capabilities for the active network. The
        // internet capability has to be removed before launchMain, or the app's first check would
        // find a working connection.
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        launchMain()
        // The button: a button with an icon and no text.
        val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        waitFor { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(button).performClick()
        // Robolectric records the started intent instead of opening the settings screen, so the
        // test reads the intent back and compares its action.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
