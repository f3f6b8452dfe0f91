/*
 * Tests CreateCargoViewModel wired to real use cases over CargosRepositoryImpl and
 * TruckProfileRepositoryImpl, on a shipper's signed-in server. The first test fills a draft step
 * by step and submits it. It then reads the cargo back from the server to check how pricing,
 * capacity, cities and the contact phone were saved. The second test checks that AGREEMENT pricing
 * survives a capacity change to a single truck and stays among validPricingModels.
 */
package com.bt.barex.feature.list.createcargo

import android.os.Looper
import app.cargo.remote.CargoApi
import app.cargo.ui.SuccessResult
import app.data.remote.LocationApi
import app.model.BodyRequirementDraft
import app.model.CapacityMode
import app.model.CitySelection
import app.model.PricingModel
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.domain.usecase.cargo.CreateCargoUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoForEditUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoFormSchemaUseCase
import com.bt.barex.domain.usecase.cargo.UpdateCargoUseCase
import com.bt.barex.domain.usecase.profile.GetCargoVehicleCatalogUseCase
import d4.getCargoForEdit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.Success
import testing.StandInTest

/** A shipper fills the create-cargo form through CreateCargoViewModel and submits it to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateCargoViewModelTest : StandInTest() {
    private val phone = "09121234567"

    @Test
    fun submittedDraftBecomesTheShippersCargo() {
        val s = server
        s.addShipper(phone)
        val retrofit = signIn(phone)
        val tokens = TokenStorage(RuntimeEnvironment.getApplication())
        // A formatted phone is stored under phone_number, yet the saved contact phone must equal
        // the plain sign-in number.
        tokens.preferences.edit().putString("phone_number", "+98 912 123 4567").commit()
        val repository = CargosRepositoryImpl(retrofit.create(CargoApi::class.java), json, Dispatchers.IO)
        val trucks = TruckProfileRepositoryImpl(retrofit.create(LocationApi::class.java), json, Dispatchers.IO)
        val vm = CreateCargoViewModel(
            CreateCargoUseCase(repository), UpdateCargoUseCase(repository), GetCargoForEditUseCase(repository),
            GetCargoVehicleCatalogUseCase(trucks), GetCargoFormSchemaUseCase(repository), tokens,
        )

        vm.addOrUpdateBodyRequirement(BodyRequirementDraft("t1", "truck", null, "b1", "body", null, null))
        // FLAT pricing is set before the capacity, so the capacity change that follows has a
        // pricing model to adjust.
        vm.updateFreight(PricingModel.FLAT, "2000000")
        vm.updateCapacity(CapacityMode.PER_TRUCK, 12.0) // FLAT does not fit per-truck: it becomes PER_TON
        vm.updateOrigin(CitySelection("101", "تهران", "1", "تهران"))
        // The destination is checked only by its city id 301.
        vm.updateDestination(CitySelection("301", "", "3", ""))
        vm.submitCargo()

        // Idles the main looper every 20 ms for up to 10 seconds, then leaves the verdict to the
        // assertion, which carries the state in its message.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value !is SuccessResult && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.uiState.value
        assertTrue("state: $state", state is SuccessResult)
        // Reads the cargo back from the server by the id in SuccessResult, so the checks cover
        // what was stored, not the local draft.
        val saved = (runBlocking { repository.getCargoForEdit((state as SuccessResult).cargoId) } as Success).value
        assertEquals(PricingModel.PER_TON, saved.freight.pricingModel)
        // The capacity of 12.0 must be saved as weightInTons, with no tolerance.
        assertEquals(12.0, saved.capacity.weightInTons!!, 0.0)
        assertEquals(listOf("101", "301", phone), listOf(saved.origin!!.cityId, saved.destination!!.cityId, saved.contactPhone))
    }

    @Test
    fun agreementPricingStaysOfferedWhenTheCapacityBecomesOneTruck() {
        // This test's TokenStorage gets no stored phone.
        server.addShipper(phone)
        val retrofit = signIn(phone)
        val repository = CargosRepositoryImpl(retrofit.create(CargoApi::class.java), json, Dispatchers.IO)
        val trucks = TruckProfileRepositoryImpl(retrofit.create(LocationApi::class.java), json, Dispatchers.IO)
        val vm = CreateCargoViewModel(
            CreateCargoUseCase(repository), UpdateCargoUseCase(repository), GetCargoForEditUseCase(repository),
            GetCargoVehicleCatalogUseCase(trucks), GetCargoFormSchemaUseCase(repository), TokenStorage(RuntimeEnvironment.getApplication()),
        )

        // TOTAL_CARGO with 12.0 comes first, so AGREEMENT is chosen while the capacity is a total
        // weight.
        vm.updateCapacity(CapacityMode.TOTAL_CARGO, 12.0)
        vm.updateFreightPricingModel(PricingModel.AGREEMENT)
        // This switch to SINGLE_TRUCK with no weight is the change the pricing model must survive.
        vm.updateCapacity(CapacityMode.SINGLE_TRUCK, null)
        shadowOf(Looper.getMainLooper()).idle()

        // The form's Continue needs the draft's pricing model among the offered ones.
        assertEquals(PricingModel.AGREEMENT, vm.draft.value.freight.pricingModel)
        // The message lists the offered models when AGREEMENT is missing.
        assertTrue(vm.validPricingModels.value.toString(), PricingModel.AGREEMENT in vm.validPricingModels.value)
    }
}
