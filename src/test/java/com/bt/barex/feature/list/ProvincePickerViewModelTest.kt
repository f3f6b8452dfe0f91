/*
 * Tests ProvincePickerViewModel over GeographyRepositoryImpl and a BidApi, in two setups. With a
 * signed-in server, it loads the provinces by itself and a query search returns cities. With a
 * server already stopped, the province load ends in an error and no provinces. await idles the
 * main looper every 10 ms until a condition on the state holds or 5 seconds pass, then returns the
 * state either way.
 */
package com.bt.barex.feature.list

import app.cargo2.ProvincePickerUiState
import app.data.remote.BidApi
import backend.BackendServer
import kotlinx.serialization.json.Json
import testing.retrofit
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.StandInTest

/** The province picker loads provinces and searches cities through GeographyRepositoryImpl against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProvincePickerViewModelTest : StandInTest() {
    private fun ProvincePickerViewModel.await(done: (ProvincePickerUiState) -> Boolean): ProvincePickerUiState {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done(uiState.value) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun loadsProvincesThenSearchesCities() {
        val s = server
        val api = signIn("09121234567").create(BidApi::class.java)
        val vm = ProvincePickerViewModel(GeographyRepositoryImpl(api))

        // No load is called here: building the view model starts the province load.
        val loaded = vm.await { !it.isLoadingProvinces }
        assertEquals(5, loaded.provinces.size)
        assertEquals("تهران", loaded.provinces.first().name)

        vm.onQueryChanged(" شیراز ")
        val searched = vm.await { !it.isSearchingCities && it.cityResults.isNotEmpty() }
        assertEquals(listOf("301"), searched.cityResults.map { it.id })
        // The query is kept as typed, surrounding spaces included.
        assertEquals(" شیراز ", searched.query)

        vm.clearQuery()
        // clearQuery takes effect at once, since these values are read without idling the looper.
        assertFalse(vm.uiState.value.isSearchingCities)
        assertEquals(emptyList<Any>(), vm.uiState.value.cityResults)
    }

    @Test
    fun aFailedProvinceLoadIsShownAsAnError() {
        // Port 0 lets a free port be chosen, and stopping at once leaves that address with no
        // server behind it, so every request fails.
        val down = BackendServer(0).start().also { it.stop() }
        val vm = ProvincePickerViewModel(GeographyRepositoryImpl(down.retrofit(Json).create(BidApi::class.java)))

        val failed = vm.await { !it.isLoadingProvinces }
        assertNotNull(failed.error)
        assertEquals(emptyList<Any>(), failed.provinces)
    }
}
