package start

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTest

/** With a release newer than the app's 1.4.0 at the stand-in, the splash offers it: the store opens the app's page, "later" goes on to log-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UpdateOfferTest : ScreenTest() {
    /**
     * Cleared after each test, so later tests in this JVM see no newer release.
     */
    @After
    fun resetLatest() { System.clearProperty("backend.latestVersion") }

    @Test
    fun theSplashOffersTheUpdateAndItsStore() {
        // Set before launch, since the splash checks for updates as it starts.
        System.setProperty("backend.latestVersion", "1.5.0")
        launchMain()
        waitFor("\u0622\u067e\u062f\u06cc\u062a \u062c\u062f\u06cc\u062f \u0631\u0633\u06cc\u062f")
        compose.onNodeWithText("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0632 \u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631").performClick()
        // No real activity starts here; Robolectric keeps the started intent so the test can read
        // it.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://cafebazaar.ir/app/com.bt.barex", opened.dataString)

        compose.onNodeWithText("\u0628\u0639\u062f\u0627\u064b \u06cc\u0627\u062f\u0645 \u0628\u0646\u062f\u0627\u0632").performClick()
        waitFor("ادامه")
    }
}
