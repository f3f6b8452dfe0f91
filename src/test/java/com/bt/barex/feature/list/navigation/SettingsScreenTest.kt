package com.bt.barex.feature.list.navigation

import android.app.NotificationManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import com.bt.barex.app.theme.ThemeViewModel
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.feature.list.account.SettingsViewModel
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
import theme.ThemeMode
import java.time.Duration

/** The settings screen: picking the dark theme reaches the theme store; the notifications switch reaches the settings DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var screen: ActivityController<ComponentActivity>? = null

    /** The activity goes too, so nothing of its composition keeps running into the next test. */
    @After
    fun stop() { screen?.pause()?.stop()?.destroy() }

    /** State written outside composition is applied here too: in a JVM that ran another Compose test before, nothing else may send it. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Snapshot.sendApplyNotifications()
        condition()
    }

    @Test
    fun darkThemeAndNotificationsSwitchAreStored() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screen = it }.get()
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        val storage = ThemeStorage(activity)
        val theme = ThemeViewModel(storage)
        val settings = SettingsViewModel(activity, DataStoreManager(activity))
        activity.setContent { SettingsComposable(rememberNavController(), {}, settings, theme) }
        waitFor { settings.uiState.value.hasNotificationPermission }

        compose.onNodeWithText("تاریک").performClick()
        waitFor { theme.mode.value == ThemeMode.DARK }
        assertEquals("DARK", storage.preferences.getString("theme_mode", null))

        compose.onNodeWithTag("notifications_switch").performClick()
        waitFor { !settings.uiState.value.notificationsEnabled }
        val reopened = SettingsViewModel(activity, DataStoreManager(activity))
        waitFor { !reopened.uiState.value.notificationsEnabled }

        // Back on, so the process-wide DataStore leaves the default for the tests after this one.
        compose.onNodeWithTag("notifications_switch").performClick()
        waitFor { settings.uiState.value.notificationsEnabled }
    }
}
