package com.bt.barex.feature.list

import android.os.Looper
import app.cargo.remote.CargoApi
import app.cargo2.CargoDetailsUiState
import app.cargo2.DefaultRenderer
import app.data.remote.CityApi
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.cargo.GetDriverCargoDetailsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandInTest

/** A driver loads a shipper's cargo details, then an unknown id, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CargoDetailsViewModelTest : StandInTest() {
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun loadsCargoOrError() {
        val s = server
        val shipper = "09121234567"
        s.state.shipperPhones += shipper
        val (cargoId, driver) = runBlocking {
            signedInRetrofit(s, shipper).create(CargoApi::class.java).createCargo(cargoRequest(shipper)).cargoId to signedInRetrofit(s, "09351112233", json)
        }
        val vm = CargoDetailsViewModel(GetDriverCargoDetailsUseCase(DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO)))
        assertTrue(vm.uiState.value === DefaultRenderer.INSTANCE)

        vm.loadCargoDetails(cargoId)
        waitFor { vm.uiState.value !== DefaultRenderer.INSTANCE }
        val success = vm.uiState.value as CargoDetailsUiState.Success
        assertEquals(cargoId, success.cargo.id)
        assertEquals(shipper, success.cargo.contactPhone)

        vm.loadCargoDetails("no-such-cargo")
        waitFor { vm.uiState.value is CargoDetailsUiState.Error }
        assertTrue(vm.uiState.value is CargoDetailsUiState.Error)
    }
}
