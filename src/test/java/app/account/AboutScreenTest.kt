package app.account

import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ScreenTest

/** The about screen shows the version and opens a channel link when its icon is tapped. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest : ScreenTest() {

    @Test
    fun showsVersionAndOpensChannelLinks() {
        val activity = show { AboutScreen(versionName = "1.2.3", textColor = Color.Black) }

        compose.onNodeWithText("version 1.2.3").assertExists()
        val links = compose.onAllNodes(hasClickAction())
        assertEquals(4, links.fetchSemanticsNodes().size)
        links[1].performClick()
        compose.waitForIdle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://ble.ir/examplechannel", opened.dataString)
    }
}
