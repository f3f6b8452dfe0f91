/*
 * Drives CargoDetailsViewModel through its use case and DriverCargoRepositoryImpl over a signed-in
 * driver's Retrofit, after a shipper's cargo has been posted to the test server. One view model is
 * reused for two loads. The first load must turn the default state into Success, carrying that
 * cargo's id and the shipper's phone. A second load, of an unknown id, must then turn the same
 * state into Error.
 */
package com.bt.barex.feature.list

import app.cargo2.CargoDetailsUiState
import app.cargo2.DefaultRenderer
import app.data.remote.CityApi
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.domain.usecase.cargo.GetDriverCargoDetailsUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInTest
import testing.postCargo

/** A driver loads a shipper's cargo details, then an unknown id, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CargoDetailsViewModelTest : StandInTest() {
    @Test
    fun loadsCargoOrError() {
        val s = server
        val shipper = "09121234567"
        val cargoId = s.postCargo(shipper)
        val driver = signIn("09351112233")
        val vm = CargoDetailsViewModel(GetDriverCargoDetailsUseCase(DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO)))
        // This is an identity check: before any load, the state is the DefaultRenderer singleton
        // itself. The wait after loadCargoDetails watches for the state to leave that same
        // instance.
        assertTrue(vm.uiState.value === DefaultRenderer.INSTANCE)

        vm.loadCargoDetails(cargoId)
        idleUntil { vm.uiState.value !== DefaultRenderer.INSTANCE }
        val success = vm.uiState.value as CargoDetailsUiState.Success
        assertEquals(cargoId, success.cargo.id)
        assertEquals(shipper, success.cargo.contactPhone)

        vm.loadCargoDetails("no-such-cargo")
        idleUntil { vm.uiState.value is CargoDetailsUiState.Error }
        assertTrue(vm.uiState.value is CargoDetailsUiState.Error)
    }
}
