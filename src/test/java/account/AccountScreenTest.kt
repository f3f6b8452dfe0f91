package account

import analytics.AnalyticsManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.data.remote.DeviceRegistrationApi
import app.data.remote.ListingApi
import app.data.remote.ProfileApi
import backend.BackendServer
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The account screen against the backend stand-in: the profile with the masked phone, then log out through the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null
    private var screen: ActivityController<ComponentActivity>? = null

    /** The activity goes too, so nothing of its composition keeps running into the next test. */
    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        server?.stop()
    }

    /** State written outside composition is applied here too: in a JVM that ran another Compose test before, nothing else may send it. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Snapshot.sendApplyNotifications()
        condition()
    }

    @Test
    fun profileShowsMaskedPhoneAndLogoutReachesBackend() {
        val s = BackendServer(0).start().also { server = it }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screen = it }.get()
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, "09351112233", json) }
        val tokens = TokenStorage(activity)
        val devices = DeviceStorage(activity)
        val auth = AuthRepositoryImpl(retrofit.create(ProfileApi::class.java), devices, json,
            RegisterDeviceUseCase(DeviceRepositoryImpl(retrofit.create(DeviceRegistrationApi::class.java), devices, json, activity, Dispatchers.IO)), Dispatchers.IO)
        val model = AccountViewModel(
            LogoutUseCase(auth),
            ClearSessionUseCase(TokenSessionRepository(tokens, devices, ThemeStorage(activity), DataStoreManager(activity), activity)),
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
                composable("splash") { Text("splash screen") }
            }
        }

        waitFor { model.hasLoadedOnce && !model.ui.value.isLoading }
        compose.onNodeWithTag("account_phone_value", useUnmergedTree = true).assertTextEquals("0935***2233")

        val access = tokens.getAccessToken()
        assertNotNull(s.state.userForHeader("Bearer $access"))
        compose.onNodeWithText("خروج").performScrollTo().performClick()
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("تأیید")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("تأیید").performClick()
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("splash screen")).fetchSemanticsNodes().isNotEmpty() }
        assertNull(s.state.userForHeader("Bearer $access"))
        assertNull(tokens.getAccessToken())
        // The splash that follows re-registers the device with force set.
        org.junit.Assert.assertTrue(androidx.fragment.app.F_2.e)
    }
}
