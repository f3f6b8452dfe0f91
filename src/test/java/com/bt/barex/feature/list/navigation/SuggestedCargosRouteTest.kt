package com.bt.barex.feature.list.navigation

import androidx.compose.material3.Text
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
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
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.feature.list.SuggestedCargosViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import truck.UpdateTruckProfileContinuation
import ui.LoadedState
import testing.ScreenTest
import testing.postCargo
import testing.signInWithNationalId
import backend.TruckRecord
import androidx.compose.ui.test.onNodeWithText
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The suggested cargos screen against the stand-in: 20 cargos, the 21st after scrolling to the end, a tap opens that cargo's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SuggestedCargosRouteTest : ScreenTest() {
    @Test
    fun pagesThroughSuggestedCargosAndOpensOne() {
        val s = server
        val shipper = "09121234567"
        s.state.shipperPhones += shipper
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
        show {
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

    /** From home (MainActivity, a driver with a truck on file): the suggested cargo's card, its call button the first commit's "تماس با صاحب بار", which opens the dialer on the shipper's number. */
    @Test
    fun homeOpensTheSuggestedCargosWithTheirCallButton() {
        val driver = "09351112233"
        server.postCargo("09127654321")
        server.signInWithNationalId(driver)
        server.state.userForPhone(driver).truck = TruckRecord("tr1", "t1", "b1", null, "1234567")
        launchMain()
        waitFor("\u06f1 \u0628\u0627\u0631")
        compose.onNodeWithText("\u06f1 \u0628\u0627\u0631").performClick()
        waitFor { compose.onAllNodes(hasText("تهران", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        waitFor("تماس با صاحب بار")
        compose.onNodeWithText("تماس با صاحب بار").performClick()
        compose.waitForIdle()
        // Home's permission request is started too: the dial is picked out of what was started.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity }.toList()
        assertEquals(listOf("tel:09127654321"), started.filter { it.action == Intent.ACTION_DIAL }.map { it.data.toString() })
    }

    /** A refused page (a shipper's account: the stand-in answers 403) shows the retry button's label, and its tap asks again. */
    @Test
    fun aRefusedPageOffersRetry() {
        server.state.shipperPhones += "09121234567"
        val repository = runBlocking {
            DriverCargoRepositoryImpl(signedInRetrofit(server, "09121234567").create(CityApi::class.java), json, Dispatchers.IO)
        }
        val model = SuggestedCargosViewModel(repository)
        show { val nav = rememberNavController(); NavHost(nav, startDestination = "s") { composable("s") { createSuggestedCargosComposable(nav, model) } } }
        fun asked() = server.received.count { it.path.endsWith("v1/driver/cargos") }
        waitFor("تلاش مجدد")
        val before = asked()
        compose.onNode(hasText("تلاش مجدد")).performClick()
        waitFor { asked() > before }
    }
}
