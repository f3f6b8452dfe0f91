/*
 * Checks SettingsViewModel with Robolectric's NotificationManager shadow and the app's
 * DataStoreManager. The switch follows toggleNotifications and is read back by a second view model
 * on the same DataStore. The permission flag picks up a change in the system setting when
 * refreshPermissionState is called. awaitState idles the main looper until both flags match. After
 * 5 seconds it asserts the pair, so a failure shows both values at once.
 */
package com.bt.barex.feature.list.account

import android.app.NotificationManager
import android.content.Context
import com.bt.barex.core.datastore.DataStoreManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The settings switch is stored in the app's DataStore and the permission flag follows the
 * system's notification setting.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One DataStoreManager backs both view models in the test, which is how the second one sees
     * the stored choice.
     */
    private val dataStore = DataStoreManager(context)

    private fun SettingsViewModel.awaitState(enabled: Boolean, permission: Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val state = uiState.value
            if (state.notificationsEnabled == enabled && state.hasNotificationPermission == permission) return
            Thread.sleep(10)
        }
        val state = uiState.value
        assertEquals(enabled to permission, state.notificationsEnabled to state.hasNotificationPermission)
    }

    @Test
    fun switchIsStoredAndPermissionIsFollowed() {
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(true)
        val viewModel = SettingsViewModel(context, dataStore)
        viewModel.awaitState(enabled = true, permission = true)

        viewModel.toggleNotifications(false)
        viewModel.awaitState(enabled = false, permission = true)

        notifications.setNotificationsEnabled(false)
        viewModel.refreshPermissionState()
        viewModel.awaitState(enabled = false, permission = false)

        // A new screen reads the stored choice back.
        SettingsViewModel(context, dataStore).awaitState(enabled = false, permission = false)
    }
}
