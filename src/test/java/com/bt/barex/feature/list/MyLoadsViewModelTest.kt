/*
 * Checks MyLoadsViewModel's vehicle-type filter against the test server. A shipper creates two
 * cargos for truck type t1 and one for t2. The driver's view model is built from driver cargo,
 * location and driver profile repositories. It first lists all three cargos, and after
 * applyVehicleTypesFilter plus refresh it lists only the t2 one. waitForIds reads the ids out of
 * the CargoListData state.
 */
package com.bt.barex.feature.list

import app.cargo.remote.CargoApi
import app.cargo2.CargoListData
import app.data.remote.CityApi
import app.data.remote.CityNameApi
import com.bt.barex.data.remote.cargo.model.CreateCargoResponseDto
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.driver.DriverProfileRepositoryImpl
import com.bt.barex.data.repository.location.LocationRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandInTest

/** A driver's loads list shows the stand-in's open cargos; choosing a vehicle type narrows it to the cargos for that type. */
@RunWith(RobolectricTestRunner::class)
class MyLoadsViewModelTest : StandInTest() {
    /**
     * Waits for an exact id set rather than a count, so an extra cargo fails just as a missing one
     * does.
     */
    private fun MyLoadsViewModel.waitForIds(expected: Set<String>): Set<String> {
        // This is null while the state is not CargoListData, for example before the first load
        // arrives, so the wait keeps going.
        fun ids() = (uiState.value as? CargoListData)?.items?.map { it.id }?.toSet()
        idleUntil { ids() == expected }
        // Checks again after the wait and throws with the last state when the sets still differ,
        // so a timeout reports what was actually shown.
        return ids().takeIf { it == expected } ?: throw AssertionError("still ${uiState.value}")
    }

    @Test
    fun vehicleTypeFilterNarrowsTheDriversLoads() {
        val s = server
        val shipper = "09121234567"
        s.state.shipperPhones += shipper
        lateinit var forT1: List<String>
        lateinit var forT2: List<String>
        val vm = runBlocking {
            val cargos = signedInRetrofit(s, shipper).create(CargoApi::class.java)
            suspend fun create(truckType: String) =
                (cargos.createCargo(cargoRequest(shipper, truckType)) as CreateCargoResponseDto).cargoId
            forT1 = listOf(create("t1"), create("t1"))
            forT2 = listOf(create("t2"))
            val driver = signedInRetrofit(s, "09351112233", json)
            MyLoadsViewModel(
                DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO),
                LocationRepositoryImpl(RuntimeEnvironment.getApplication()),
                DriverProfileRepositoryImpl(driver.create(CityNameApi::class.java), json, Dispatchers.IO),
            )
        }

        vm.refresh()
        vm.waitForIds((forT1 + forT2).toSet())

        // A refresh follows the filter, and the wait then needs exactly the single t2 id.
        vm.applyVehicleTypesFilter(listOf("t2"))
        vm.refresh()
        assertEquals(forT2.toSet(), vm.waitForIds(forT2.toSet()))
        // With one chosen type, the token is that type's id as given.
        assertEquals("t2", vm.getVehicleTypesToken())
    }
}
