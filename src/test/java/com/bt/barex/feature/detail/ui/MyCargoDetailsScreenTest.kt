package com.bt.barex.feature.detail.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.cargo.remote.CargoApi
import app.data.driver.DriverCallsApi
import backend.BackendServer
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.cargo.CancelCargoUseCase
import com.bt.barex.domain.usecase.cargo.GetMyCargoDetailsUseCase
import com.bt.barex.domain.usecase.cargo.SetShipperConfirmationUseCase
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.feature.list.myloads.MyCargoDetailViewModel
import com.bt.barex.feature.list.myloads.MyLoadsViewModel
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
import java.time.Duration

/** A shipper opens their cargo, sees the driver who called and agreed, and confirms that driver on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyCargoDetailsScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    @Test
    fun driversCallShowsAndConfirmReachesBackend() {
        val s = BackendServer(0).start().also { server = it }
        val shipper = "09121234567"
        s.addShipper(shipper)
        val cargoId = runBlocking {
            signedInRetrofit(s, shipper).create(CargoApi::class.java).createCargo(cargoRequest(shipper)).cargoId
        }
        runBlocking {
            signedInRetrofit(s, "09351112233").create(DriverCallsApi::class.java).postDriverCallReport(cargoId, DriverCallReportRequestDto("Agreed"))
        }
        val call = s.state.calls.values.single { it.cargoId == cargoId }
        val json = Json { ignoreUnknownKeys = true }
        val repository = CargosRepositoryImpl(runBlocking { signedInRetrofit(s, shipper, json) }.create(CargoApi::class.java), json, Dispatchers.IO)
        val model = MyCargoDetailViewModel(GetMyCargoDetailsUseCase(repository), SetShipperConfirmationUseCase(repository))
        val loads = MyLoadsViewModel(repository, CancelCargoUseCase(repository))

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MyCargoDetailsScreen(cargoId, model, loads, onBack = {}) }

        waitFor { compose.onAllNodes(hasText("تایید راننده")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("09351112233").assertExists()
        compose.onNodeWithText("تایید راننده").performScrollTo().performClick()

        waitFor { call.shipperConfirmation == "Agreed" && compose.onAllNodes(hasText("تایید راننده")).fetchSemanticsNodes().isEmpty() }
        assertEquals("Agreed", call.shipperConfirmation)
    }
}
