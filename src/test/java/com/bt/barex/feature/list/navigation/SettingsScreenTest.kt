/*
 * Drives the settings screen under Robolectric with real view models, hosting SettingsComposable
 * in the activity that ScreenTest provides. Each step clicks a node, then polls with waitFor until
 * the view model state or storage catches up, because the writes finish asynchronously. The
 * notification manager shadow is set to enabled before the composable appears, so the screen
 * starts with permission granted. The second test moves the activity lifecycle by hand to act like
 * a return from the system's settings.
 */
package com.bt.barex.feature.list.navigation

import android.app.NotificationManager
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.onNodeWithTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import com.bt.barex.app.theme.ThemeViewModel
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.feature.list.account.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.ThemeMode
import testing.ScreenTest

/** The settings screen: picking the dark theme reaches the theme store; the notifications switch reaches the settings DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsScreenTest : ScreenTest() {
    @Test
    fun darkThemeAndNotificationsSwitchAreStored() {
        val activity = activity()
        // Set before SettingsViewModel is built, so the first state it reports can have
        // hasNotificationPermission true, which the wait below checks.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        val storage = ThemeStorage(activity)
        val theme = ThemeViewModel(storage)
        val settings = SettingsViewModel(activity, DataStoreManager(activity))
        activity.setContent { SettingsComposable(rememberNavController(), {}, settings, theme) }
        // Waits for the permission check to land before clicking, so the clicks act on a screen
        // whose state is already loaded.
        waitFor { settings.uiState.value.hasNotificationPermission }

        compose.onNodeWithText("تاریک").performClick()
        waitFor { theme.mode.value == ThemeMode.DARK }
        // The theme is checked at its storage as well as in the view model: ThemeStorage's
        // preferences hold the enum name under theme_mode.
        assertEquals("DARK", storage.preferences.getString("theme_mode", null))

        compose.onNodeWithTag("notifications_switch").performClick()
        waitFor { !settings.uiState.value.notificationsEnabled }
        // A second SettingsViewModel over a new DataStoreManager reads the value back, showing the
        // switch's off state was written to the DataStore and not only kept in the first model's
        // state.
        val reopened = SettingsViewModel(activity, DataStoreManager(activity))
        waitFor { !reopened.uiState.value.notificationsEnabled }

        // Back on, so the process-wide DataStore leaves the default for the tests after this one.
        compose.onNodeWithTag("notifications_switch").performClick()
        waitFor { settings.uiState.value.notificationsEnabled }
    }

    /** Back from the system's notification settings (the activity paused, then resumed), the switch follows the permission. */
    @Test
    fun switchFollowsThePermissionOnResume() {
        val activity = activity()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(true)
        val settings = SettingsViewModel(activity, DataStoreManager(activity))
        activity.setContent { SettingsComposable(rememberNavController(), {}, settings, ThemeViewModel(ThemeStorage(activity))) }
        waitFor { settings.uiState.value.hasNotificationPermission && settings.uiState.value.notificationsEnabled }
        compose.onNodeWithTag("notifications_switch").assertIsOn()

        notifications.setNotificationsEnabled(false)
        // The registry is set to STARTED and then to RESUMED, stepping back through a resume with
        // no click on the switch; the switch turning off afterwards can only come from the
        // permission being read again.
        val lifecycle = activity.lifecycle as LifecycleRegistry
        lifecycle.currentState = Lifecycle.State.STARTED
        lifecycle.currentState = Lifecycle.State.RESUMED
        waitFor { !settings.uiState.value.hasNotificationPermission }
        compose.onNodeWithTag("notifications_switch").assertIsOff()
    }
}
