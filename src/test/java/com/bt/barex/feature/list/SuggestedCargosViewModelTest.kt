/*
 * Checks SuggestedCargosViewModel's paging over DriverCargoRepositoryImpl. A shipper creates 23
 * cargos, 21 for truck type t1 and 2 for t2, and the driver saves a t1 truck profile. The view
 * model then loads by itself, showing 20 items with a next offset of 20. loadNextPage appends the
 * one t1 cargo left. waitFor polls until the LoadedState meets a condition and otherwise throws
 * with the last state.
 */
package com.bt.barex.feature.list

import app.cargo.remote.CargoApi
import app.data.remote.CityApi
import app.data.remote.LocationApi
import app.model.TruckProfileUpdate
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import truck.UpdateTruckProfileContinuation
import ui.LoadedState
import testing.StandInTest

/** A driver with a truck pages through the suggested cargos: 20 on refresh, the rest on loadNextPage; cargos for another truck type stay out. */
@RunWith(RobolectricTestRunner::class)
class SuggestedCargosViewModelTest : StandInTest() {
    private fun SuggestedCargosViewModel.waitFor(done: (LoadedState) -> Boolean): LoadedState {
        idleUntil { (uiState.value as? LoadedState)?.let(done) == true }
        return (uiState.value as? LoadedState)?.takeIf(done) ?: throw AssertionError("still ${uiState.value}")
    }

    @Test
    fun secondPageArrivesOnLoadNextPage() {
        val s = server
        val shipper = "09121234567"
        s.state.shipperPhones += shipper
        val repository = runBlocking {
            val cargos = signedInRetrofit(s, shipper).create(CargoApi::class.java)
            // i from 1 to 21 gives t1 and i of 22 and 23 gives t2, so 21 cargos share the driver's
            // truck type.
            for (i in 1..23) cargos.createCargo(cargoRequest(shipper, if (i <= 21) "t1" else "t2"))
            val driver = signedInRetrofit(s, "09351112233", json)
            val trucks = TruckProfileRepositoryImpl(driver.create(LocationApi::class.java), json, Dispatchers.IO)
            // The driver's truck type t1 is set here, before the view model exists, and the update
            // must report Success(Unit).
            assertEquals(ApiResult.Success(Unit), UpdateTruckProfileContinuation.run { trucks.updateTruckProfile(TruckProfileUpdate("t1", "b1", null, "12345678")) })
            DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO)
        }

        val vm = SuggestedCargosViewModel(repository)
        // Any LoadedState counts, since the first page comes without any call.
        val first = vm.waitFor { true }
        assertEquals(20, first.items.size)
        assertTrue(first.hasMore)
        assertEquals(20, first.nextOffset)

        vm.loadNextPage()
        // Waiting for both the loading flag to drop and more than 20 items makes sure the second
        // page has been merged.
        val second = vm.waitFor { !it.isLoadingMore && it.items.size > 20 }
        assertEquals(21, second.items.size)
        assertFalse(second.hasMore)
        // 21 distinct ids means the pages neither overlap nor repeat an item.
        assertEquals(21, second.items.map { it.id }.toSet().size)
    }
}
