package com.bt.barex.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import backend.BackendServer
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.data.remote.DeviceRegistrationApi
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import result.Success
import testing.retrofit

/** A new-cargo push becomes the app's notification, whose tap opens that cargo's details in MainActivity; a new push token is synced to the backend, and a sync with nothing new tells the notification setting of now. */
@RunWith(RobolectricTestRunner::class)
class ShoferFirebaseServiceTest {
    @Test
    fun newCargoPushShowsItsSummaryAndOpensTheCargo() {
        val service = Robolectric.buildService(ShoferFirebaseService::class.java).create().get()
        // The keys go straight into the Bundle, and the payload is a JSON string inside it rather
        // than nested extras.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notificationType", "new_cargo")
            putString("action", "open_cargo_detail")
            putString("payload", """{"cargoId":"c-42","originCityName":"تهران","destinationCityName":"شیراز","commodityName":"سیمان","weightInTons":12.8}""")
        }))

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("بار جدید", notification.extras.getString(Notification.EXTRA_TITLE))
        // The weight 12.8 shows as 12, so the fraction is dropped rather than rounded up to 13.
        assertEquals("تهران به شیراز • سیمان • 12 تن", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.bt.barex.app.ui.screens.MainActivity", intent.component?.className)
        assertTrue(intent.getBooleanExtra("com.bt.barex.extra.OPEN_CARGO_DETAILS", false))
        assertEquals("c-42", intent.getStringExtra("com.bt.barex.extra.CARGO_ID"))

        // A cargo suggestion opens it as a suggestion, with its id.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notificationType", "cargo_suggestion")
            putString("action", "open_cargo_detail")
            putString("suggestionId", "s-9")
            putString("payload", """{"cargoId":"c-43","originCityName":"قم"}""")
        }))
        // The first notification is still posted, so a plain single() would fail with two shown.
        // The predicate picks the one whose tap carries cargo c-43.
        val suggestion = shadowOf(manager).allNotifications.single { shadowOf(it.contentIntent).savedIntent.getStringExtra("com.bt.barex.extra.CARGO_ID") == "c-43" }
        val opened = shadowOf(suggestion.contentIntent).savedIntent
        assertTrue(opened.getBooleanExtra("com.bt.barex.extra.OPEN_CARGO_SUGGESTION", false))
        assertEquals("s-9", opened.getStringExtra("com.bt.barex.extra.SUGGESTION_ID"))
    }

    @Test
    fun aNewTokenReachesTheDeviceEndpoint() {
        val server = BackendServer(0).start()
        try {
            System.setProperty("app.baseUrl", server.baseUrl)
            val service = Robolectric.buildService(ShoferFirebaseService::class.java).create().get()
            service.onNewToken("push-token-1")
            // The upload does not finish inside onNewToken, so the loop idles the main looper 100
            // ms at a time and rechecks, for 10 s at most. The assertion after the loop decides
            // the result, whether the loop ended by success or by timeout.
            val deadline = System.currentTimeMillis() + 10_000
            while (server.state.devices.values.none { it.fcmToken == "push-token-1" } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(server.state.devices.values.any { it.fcmToken == "push-token-1" })
        } finally {
            server.stop()
        }
    }

    @Test
    fun aNewTokenReachesTheDeviceEndpointThoughTheServiceStopsRightAfter() {
        val server = BackendServer(0).start()
        try {
            System.setProperty("app.baseUrl", server.baseUrl)
            val controller = Robolectric.buildService(ShoferFirebaseService::class.java).create()
            controller.get().onNewToken("push-token-2")
            // The service is destroyed right after onNewToken, and the token must still arrive
            // within 3 s. This shows the upload is not cancelled with the service's own lifetime.
            controller.destroy()
            val deadline = System.currentTimeMillis() + 3_000
            while (server.state.devices.values.none { it.fcmToken == "push-token-2" } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(server.state.devices.values.any { it.fcmToken == "push-token-2" })
        } finally {
            server.stop()
        }
    }

    @Test
    fun aSyncWithNothingNewTellsTheNotificationSettingOfNow() {
        val server = BackendServer(0).start()
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val json = Json { ignoreUnknownKeys = true }
            val devices = RegisterDeviceUseCase(DeviceRepositoryImpl(server.retrofit(json).create(DeviceRegistrationApi::class.java), DeviceStorage(context), json, context, Dispatchers.IO))
            assertTrue(runBlocking { devices.register(false) } is Success)
            shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
            // Only the notification setting has changed since the first registration, and the
            // returned data reports it as false.
            val synced = runBlocking { devices.register(false) } as Success
            assertEquals(false, synced.data.notificationsEnabled)
        } finally {
            server.stop()
        }
    }
}
