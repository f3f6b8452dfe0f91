package com.bt.barex.feature.auth.presentation.viewmodel

import android.os.Looper
import app.data.remote.LocationApi
import com.bt.barex.core.datastore.ListHomeUpdateStorage
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.domain.usecase.profile.GetTruckProfileUseCase
import com.bt.barex.domain.usecase.profile.GetVehicleCatalogUseCase
import com.bt.barex.domain.usecase.profile.UpdateTruckProfileUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandInTest

/** A driver fills in the vehicle form and submits it to the backend stand-in; a fresh form loads it back. */
@RunWith(RobolectricTestRunner::class)
class VehicleInfoViewModelTest : StandInTest() {
    /**
     * Polls cond for up to 10 seconds, running pending main-looper tasks on each pass so posted
     * work advances under Robolectric; on timeout it returns quietly and leaves the next assert to
     * fail.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun driverSubmitsTruckAndFreshFormShowsIt() {
        val s = server
        val phone = "09351112233"
        val repository = TruckProfileRepositoryImpl(signIn(phone).create(LocationApi::class.java), json, Dispatchers.IO)
        // A local factory, so the fresh model is built exactly like the first, with
        // ListHomeUpdateStorage on the Robolectric application.
        fun newViewModel() = VehicleInfoViewModel(GetVehicleCatalogUseCase(repository), GetTruckProfileUseCase(repository),
            UpdateTruckProfileUseCase(repository), ListHomeUpdateStorage(RuntimeEnvironment.getApplication()))

        val vm = newViewModel()
        vm.load(false)
        waitFor { vm.uiState.value.truckTypes.isNotEmpty() && !vm.uiState.value.loading }
        vm.onTruckTypeSelected("t1")
        // onBodyTypeSelected returns a Boolean, and choosing b2 after t1 must be accepted.
        assertTrue(vm.onBodyTypeSelected("b2"))
        vm.onFeatureSelected("f1")
        vm.onPlateSeriesChanged("12")
        vm.onPlateLetterChanged("ب")
        vm.onPlateThreeDigitsChanged("345")
        vm.onPlateRegionCodeChanged("67")

        // Six digits are refused before anything is sent.
        vm.onFleetSmartNumberChanged("123456")
        var done = false
        vm.submit { done = true }
        // The error is read right after submit with no waiting, and no truck is on the server, so
        // the fleet number length is checked before any request.
        assertEquals("شماره هوشمند ناوگان باید ۷ رقم باشد.", vm.uiState.value.errorMessage)
        assertNull(s.state.users.values.first { it.phone == phone }.truck)

        vm.onFleetSmartNumberChanged("1234567")
        vm.submit { done = true }
        // With seven digits the submit reaches the server, and the callback sets done once it
        // succeeds.
        waitFor { done }
        assertTrue(done)
        val truck = s.state.users.values.first { it.phone == phone }.truck!!
        assertEquals(listOf("t1", "b2", "f1", "1234567"), listOf(truck.truckTypeId, truck.bodyTypeId, truck.bodyFeatureId, truck.fleetSmartNumber))

        val fresh = newViewModel()
        fresh.load(false)
        // Waiting for a selected truck type as well as loading finished makes sure the saved
        // profile, not just the catalogue, has been applied to the fresh state.
        waitFor { fresh.uiState.value.selectedTruckTypeId != null && !fresh.uiState.value.loading }
        val state = fresh.uiState.value
        assertEquals(listOf("t1", "b2", "f1", "1234567"), listOf(state.selectedTruckTypeId, state.selectedBodyTypeId, state.selectedFeatureId, state.fleetSmartNumber))
        assertEquals(listOf("12", "ب", "345", "67"), listOf(state.plateSeries, state.plateLetter, state.plateThreeDigits, state.plateRegionCode))
        assertEquals("تریلی", state.selectedTruckTypeName)
    }
}
