package com.bt.barex.feature.profile.update

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.account.UpdateAvailable
import app.data.remote.AppReleaseApi
import backend.BackendServer
import com.bt.barex.data.repository.apprelease.AppReleaseRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.app.GetAppReleaseInfoUseCase
import com.bt.barex.feature.list.account.AppUpdateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The app-update screen against the backend stand-in: an older install shows the newest version; the update button offers the store, whose web page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UpdateScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null
    private var screen: ActivityController<ComponentActivity>? = null

    /** The activity goes too, so nothing of its composition keeps running into the next test. */
    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        server?.stop()
    }

    /**
     * The view model writes its state (a snapshot state) outside composition; the apply is sent here
     * too, since in a JVM that ran another Compose test before, nothing else may send it.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Snapshot.sendApplyNotifications()
        condition()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun newerVersionIsOfferedThroughTheStore() {
        val s = BackendServer(0).start().also { server = it }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screen = it }.get()
        val api = runBlocking { signedInRetrofit(s, "09121234567") }.create(AppReleaseApi::class.java)
        val model = AppUpdateViewModel(GetAppReleaseInfoUseCase(AppReleaseRepositoryImpl(api, Dispatchers.IO)), "1.2.0")
        activity.setContent { UpdateComposable(rememberNavController(), model) }

        // The view model first (while it loads, the spinner animates and the screen is never idle).
        waitFor { model.ui.value is UpdateAvailable }
        waitFor { shown("1.4.0") }
        compose.onNode(hasText("بروزرسانی") and hasClickAction()).performClick()
        waitFor { shown("کافه‌بازار") }
        compose.onNode(hasText("کافه‌بازار") and hasClickAction()).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://cafebazaar.ir/app/${activity.packageName}?l=fa", started.dataString)
    }
}
