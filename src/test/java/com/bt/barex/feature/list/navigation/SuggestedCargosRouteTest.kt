package com.bt.barex.feature.list.navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.cargo.remote.CargoApi
import app.data.remote.CityApi
import app.data.remote.LocationApi
import app.model.TruckProfileUpdate
import backend.BackendServer
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.feature.list.SuggestedCargosViewModel
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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
import truck.UpdateTruckProfileContinuation
import ui.LoadedState

/** The suggested cargos screen against the stand-in: 20 cargos, the 21st after scrolling to the end, a tap opens that cargo's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SuggestedCargosRouteTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null
    private var screen: ActivityController<ComponentActivity>? = null

    /** The activity goes too, so nothing of its composition keeps running into the next test. */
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
    fun pagesThroughSuggestedCargosAndOpensOne() {
        val s = BackendServer(0).start().also { server = it }
        val shipper = "09121234567"
        s.state.shipperPhones += shipper
        val json = Json { ignoreUnknownKeys = true }
        val repository = runBlocking {
            val cargos = signedInRetrofit(s, shipper).create(CargoApi::class.java)
            repeat(21) { cargos.createCargo(cargoRequest(shipper)) }
            val driver = signedInRetrofit(s, "09351112233", json)
            val trucks = TruckProfileRepositoryImpl(driver.create(LocationApi::class.java), json, Dispatchers.IO)
            UpdateTruckProfileContinuation.run { trucks.updateTruckProfile(TruckProfileUpdate("t1", "b1", null, "12345678")) }
            DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO)
        }
        val model = SuggestedCargosViewModel(repository)
        lateinit var nav: NavHostController
        Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screen = it }.get().setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home/suggested_cargos") {
                composable("home/suggested_cargos") { createSuggestedCargosComposable(nav, model) }
                composable("home/cargo_details?cargoId={cargoId}") { Text("details") }
            }
        }
        val loaded = { (model.uiState.value as? LoadedState)?.takeIf { !it.isLoadingMore }?.items?.size ?: 0 }
        val cards = hasText("تهران", substring = true)
        waitFor { loaded() == 20 && compose.onAllNodes(cards).fetchSemanticsNodes().isNotEmpty() }

        // Index 20 is the footer after the 20 cards: reaching it loads the next page.
        compose.onNode(hasScrollAction()).performScrollToIndex(20)
        waitFor { loaded() == 21 }
        compose.onNode(hasScrollAction()).performScrollToIndex(20)
        // The list ends with the 21st card: tapping it hands its id to navigation.
        compose.onAllNodes(cards).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        waitFor { nav.currentBackStackEntry?.destination?.route == "home/cargo_details?cargoId={cargoId}" }
        assertEquals((model.uiState.value as LoadedState).items[20].id, nav.currentBackStackEntry!!.arguments!!.getString("cargoId"))
    }
}
