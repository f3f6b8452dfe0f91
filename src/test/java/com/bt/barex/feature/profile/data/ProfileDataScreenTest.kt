package com.bt.barex.feature.profile.data

import analytics.AnalyticsManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.data.remote.DeviceRegistrationApi
import app.data.remote.ListingApi
import app.data.remote.ProfileApi
import backend.BackendServer
import backend.TruckRecord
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

/** The profile data screen against the backend stand-in: the driver's fields as stored there, then back pops. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileDataScreenTest {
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
    fun driverProfileFieldsShowAndBackPops() {
        val s = BackendServer(0).start().also { server = it }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screen = it }.get()
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, "09351112233", json) }
        s.state.userForPhone("09351112233").apply {
            userType = "driver"; firstName = "Ali"; lastName = "Rezaei Tehrani"; nationalId = "0012345679"
            truck = TruckRecord("tr1", "t1", "b1", null, "7654321")
        }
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
        var nav: NavHostController? = null
        activity.setContent {
            val controller = rememberNavController().also { nav = it }
            NavHost(controller, startDestination = "account") {
                composable("account") { Text("account screen") }
                composable("account/profile_data") { ProfileDataComposable(controller, model) }
            }
        }
        waitFor { compose.onAllNodes(hasText("account screen")).fetchSemanticsNodes().isNotEmpty() }
        nav!!.navigate("account/profile_data")

        waitFor { model.hasLoadedOnce && !model.ui.value.isLoading }
        waitFor { compose.onAllNodes(hasText("Rezaei Tehrani")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("profile_first_name", useUnmergedTree = true).assertTextEquals("Ali")
        compose.onNodeWithTag("profile_national_id", useUnmergedTree = true).assertTextEquals("0012345679")
        compose.onNodeWithTag("profile_phone", useUnmergedTree = true).assertTextEquals("0935***2233")
        compose.onNodeWithTag("profile_smart_number", useUnmergedTree = true).assertTextEquals("7654321")
        val truckName = model.ui.value.truckTypeName!!
        compose.onNodeWithTag("profile_truck", useUnmergedTree = true).assertTextEquals(listOfNotNull(truckName, model.ui.value.bodyTypeName).joinToString(" "))

        compose.onNodeWithContentDescription("بازگشت").performClick()
        waitFor { compose.onAllNodes(hasText("account screen")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("account", nav!!.currentDestination?.route)
    }
}
