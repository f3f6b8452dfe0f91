package com.bt.barex.feature.detail.ui

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.cargo.remote.CargoApi
import app.cargo.ui2.UiResult
import app.data.driver.DriverCallsApi
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.cargo.CancelCargoUseCase
import com.bt.barex.domain.usecase.cargo.GetMyCargoDetailsUseCase
import com.bt.barex.domain.usecase.cargo.SetShipperConfirmationUseCase
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.feature.list.myloads.MyCargoDetailViewModel
import com.bt.barex.feature.list.myloads.MyLoadsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ScreenTest
import testing.postCargo

/** A shipper opens their cargo, sees its card (its edit hands on the cargo's id), the driver who called and agreed, confirms that driver on the stand-in, and reports them from the card; a cargo that fails to load shows the failure. */
@RunWith(RobolectricTestRunner::class)
class MyCargoDetailsScreenTest : ScreenTest() {
    @Test
    fun driversCallShowsAndConfirmReachesBackend() {
        val s = server
        val shipper = "09121234567"
        val cargoId = s.postCargo(shipper)
        runBlocking {
            signedInRetrofit(s, "09351112233").create(DriverCallsApi::class.java).postDriverCallReport(cargoId, DriverCallReportRequestDto("Agreed"))
        }
        val call = s.state.calls.values.single { it.cargoId == cargoId }
        val repository = CargosRepositoryImpl(signIn(shipper).create(CargoApi::class.java), json, Dispatchers.IO)
        val model = MyCargoDetailViewModel(GetMyCargoDetailsUseCase(repository), SetShipperConfirmationUseCase(repository))
        val loads = MyLoadsViewModel(repository, CancelCargoUseCase(repository))

        var edited: String? = null
        var reported: Any? = null
        show { MyCargoDetailsScreen(cargoId, model, loads, onBack = {}, onEdit = { edited = it }, onReport = { id, _, _ -> reported = id }) }

        waitFor("تایید")
        compose.onNodeWithText("در انتظار تایید").assertExists()
        // The first commit's card of the load: its title, and the details its "جزییات" opens (the capacity, 10 tons).
        compose.onNodeWithText("اطلاعات بار").assertExists()
        compose.onNodeWithText("جزییات").performClick()
        waitFor("10 تن")
        compose.onNodeWithText("ویرایش").performScrollTo().performClick()
        assertEquals(cargoId, edited)
        // The proposal list is a lazy list inside the scrolling page: scroll the page to the buttons under it.
        compose.onNodeWithText("برداشتن بار").performScrollTo()
        compose.onNodeWithText("تایید").performClick()

        waitFor { call.shipperConfirmation == "Agreed" && shown("توافق شده") }
        assertEquals("Agreed", call.shipperConfirmation)
        // The card's report (the first of the page's) opens the report form on the driver the shipper agreed with.
        compose.onAllNodesWithText("گزارش تخلف")[0].performScrollTo().performClick()
        waitFor { reported == call.id }
    }

    @Test
    fun aCargoThatFailsToLoadShowsTheFailure() {
        val shipper = "09121234567"
        server.addShipper(shipper)
        val repository = CargosRepositoryImpl(signIn(shipper).create(CargoApi::class.java), json, Dispatchers.IO)
        val model = MyCargoDetailViewModel(GetMyCargoDetailsUseCase(repository), SetShipperConfirmationUseCase(repository))
        show { MyCargoDetailsScreen("no-such-cargo", model, MyLoadsViewModel(repository, CancelCargoUseCase(repository)), onBack = {}) }

        waitFor { model.uiState.value is UiResult }
        val message = (model.uiState.value as UiResult).message
        assertTrue(message != null)
        waitFor(message!!)
    }
}
