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
import app.data.remote.CityApi
import backend.BackendServer
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.cargo.GetDriverCargoDetailsUseCase
import com.bt.barex.feature.list.CargoDetailsViewModel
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

/** A driver opens a shipper's cargo: the stand-in's details show, and calling leads to the call report. */
@RunWith(RobolectricTestRunner::class)
class BarexCargoDetailsScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    @Test
    fun detailsShowAndCallOpensReport() {
        val s = BackendServer(0).start().also { server = it }
        val shipper = "09121234567"
        s.addShipper(shipper)
        val json = Json { ignoreUnknownKeys = true }
        val (cargoId, driver) = runBlocking {
            signedInRetrofit(s, shipper).create(CargoApi::class.java).createCargo(cargoRequest(shipper)).cargoId to signedInRetrofit(s, "09351112233", json)
        }
        val model = CargoDetailsViewModel(GetDriverCargoDetailsUseCase(DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO)))
        var reported: String? = null

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { BarexCargoDetailsScreen(cargoId, model, onBack = {}, onCallReport = { reported = it }) }

        waitFor { compose.onAllNodes(hasText(shipper)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("10 \u062a\u0646").assertExists()
        compose.onNodeWithText("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0628\u0627\u0631\u06af\u0630\u0627\u0631").performScrollTo().performClick()
        assertEquals(cargoId, reported)
    }
}
