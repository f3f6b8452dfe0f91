package com.bt.barex.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.cargo.notification.PendingAgreementPayload
import com.bt.barex.core.notifications.LoadAgreedNotifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The agreed-load notification opens the app on its load; the receiver, injected through the app's graph, dismisses it on "loaded". */
@RunWith(RobolectricTestRunner::class)
class LoadAgreedActionReceiverTest {
    @Test
    fun markLoadedDismissesTheAgreedLoadNotification() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        LoadAgreedNotifier(context).showAgreedLoadNotification(
            PendingAgreementPayload("c-7", "سیمان", "تهران", "تهران", "شیراز", "فارس", "09127654321", "الان", "5,000,000"),
        )
        // Its tap opens MainActivity on the home screen for the agreed load.
        val tap = shadowOf(manager.getNotification(1004).contentIntent).savedIntent
        assertEquals("com.bt.barex.app.ui.screens.MainActivity", tap.component?.className)
        assertTrue(tap.getBooleanExtra("com.bt.barex.extra.OPEN_HOME_FROM_AGREED", false))

        LoadAgreedActionReceiver().onReceive(context, Intent("com.bt.barex.action.MARK_LOADED"))
        assertEquals(0, manager.allNotifications.size)
    }
}
