package com.bt.barex.feature.detail.ui

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.data.remote.CityApi
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.domain.usecase.cargo.GetDriverCargoDetailsUseCase
import com.bt.barex.feature.list.CargoDetailsViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ScreenTest
import testing.postCargo

/** A driver opens a shipper's cargo: the stand-in's details show, and calling leads to the call report. */
@RunWith(RobolectricTestRunner::class)
class BarexCargoDetailsScreenTest : ScreenTest() {
    @Test
    fun detailsShowAndCallOpensReport() {
        val s = server
        val shipper = "09121234567"
        val cargoId = s.postCargo(shipper)
        val driver = signIn("09351112233")
        val model = CargoDetailsViewModel(GetDriverCargoDetailsUseCase(DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO)))
        var reported: String? = null

        show { BarexCargoDetailsScreen(cargoId, model, onBack = {}, onCallReport = { reported = it }) }

        waitFor(shipper)
        compose.onNodeWithText("10 \u062a\u0646").assertExists()
        compose.onNodeWithText("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0628\u0627\u0631\u06af\u0630\u0627\u0631").performScrollTo().performClick()
        assertEquals(cargoId, reported)
    }
}
