package app.fleet

import account.AccountComposable
import analytics.AnalyticsManager
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.data.remote.DeviceRegistrationApi
import app.data.remote.ListingApi
import app.data.remote.ProfileApi
import backend.BackendServer
import backend.Catalog
import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.core.datastore.ThemeStorage
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.data.repository.auth.TokenSessionRepository
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.data.repository.profile.ProfileRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.auth.ClearSessionUseCase
import com.bt.barex.domain.usecase.auth.LogoutUseCase
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import com.bt.barex.domain.usecase.profile.GetUserProfileUseCase
import com.bt.barex.feature.list.account.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** The account screen's contact row (ShowMessageAction) opens the dialer on the support number the backend sent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountSupportCallTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null
    private var screen: ActivityController<ComponentActivity>? = null

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        server?.stop()
    }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Snapshot.sendApplyNotifications()
        condition()
    }

    @Test
    fun contactRowDialsTheSupportNumber() {
        val s = BackendServer(0).start().also { server = it }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screen = it }.get()
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, "09351112233", json) }
        val devices = DeviceStorage(activity)
        val auth = AuthRepositoryImpl(retrofit.create(ProfileApi::class.java), devices, json,
            RegisterDeviceUseCase(DeviceRepositoryImpl(retrofit.create(DeviceRegistrationApi::class.java), devices, json, activity, Dispatchers.IO)), Dispatchers.IO)
        val model = AccountViewModel(
            LogoutUseCase(auth),
            ClearSessionUseCase(TokenSessionRepository(TokenStorage(activity), devices, ThemeStorage(activity), DataStoreManager(activity), activity)),
            GetUserProfileUseCase(ProfileRepositoryImpl(retrofit.create(ListingApi::class.java), json, Dispatchers.IO)),
            activity,
            object : AnalyticsManager {
                override fun logEvent(name: String, params: Map<String, Any?>?) {}
                override fun setUserId(userId: String) {}
                override fun setUserProperty(name: String, value: String) {}
                override fun logError(name: String, message: String?, params: Map<String, Any?>?) {}
            }
        )
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "account") {
                composable("account") { AccountComposable(nav, model) }
            }
        }

        waitFor { model.hasLoadedOnce && !model.ui.value.isLoading }
        compose.onNodeWithText("\u062a\u0645\u0627\u0633 \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc").performScrollTo().performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + Catalog.SUPPORT_PHONE, dial.data.toString())
    }
}
