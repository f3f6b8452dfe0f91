package com.bt.barex.feature.profile.update

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.signInWithNationalId

/** The app-update screen (the first commit's f_2.c, UpdateScreens), from MainActivity's account: with a release newer than the app's 1.4.0 at the stand-in, it shows the newest version; the update button offers the store, whose web page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UpdateScreenTest : ScreenTest() {
    override fun shown(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @After
    fun resetLatest() { System.clearProperty("backend.latestVersion") }

    @Test
    fun newerVersionIsOfferedThroughTheStore() {
        System.setProperty("backend.latestVersion", "1.5.0")
        server.signInWithNationalId("09121234567")
        val main = launchMain()
        // The splash offers the release first: "later" goes on to home.
        waitFor("\u0628\u0639\u062f\u0627\u064b \u06cc\u0627\u062f\u0645 \u0628\u0646\u062f\u0627\u0632")
        compose.onNodeWithText("\u0628\u0639\u062f\u0627\u064b \u06cc\u0627\u062f\u0645 \u0628\u0646\u062f\u0627\u0632").performClick()
        waitFor("پروفایل")
        compose.onNodeWithText("پروفایل").performClick()
        waitFor("بروزرسانی")
        compose.onNodeWithText("بروزرسانی").performScrollTo().performClick()

        waitFor("version 1.5.0")
        compose.onNode(hasText("بروزرسانی") and hasClickAction()).performClick()
        waitFor("کافه‌بازار")
        // The store button's content is the first commit's (VehicleInfoBody variant 2): "get it from" over the store's name.
        waitFor("دریافت از")
        compose.onNode(hasText("کافه‌بازار") and hasClickAction()).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        main.onActivity { assertEquals("https://cafebazaar.ir/app/${it.packageName}?l=fa", started.dataString) }
    }
}
