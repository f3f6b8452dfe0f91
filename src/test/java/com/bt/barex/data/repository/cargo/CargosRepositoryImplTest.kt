/*
 * Builds a CreateCargoDraft the way the form does and creates it through CargosRepositoryImpl. It
 * lists the cargo with CargoPagingSource over the same CargoApi and reads it back with
 * getCargoForEdit. The phone is marked as a shipper in the server state before sign-in. The edit
 * view must return the draft's trucks, capacity, freight, cities, description, fleet count,
 * contact and commodity.
 */
package com.bt.barex.data.repository.cargo

import androidx.paging.PagingSource
import app.cargo.remote.CargoApi
import app.model.BodyRequirementDraft
import app.model.CapacityDraft
import app.model.CapacityMode
import app.model.CitySelection
import app.model.CreateCargoDraft
import app.model.FreightDraft
import app.model.GarroDorSelection
import app.model.PricingModel
import com.bt.barex.data.repository.signedInRetrofit
import d4.CargoPagingSource
import d4.createCargo
import d4.getCargoForEdit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Success
import testing.StandInTest

/** A shipper's cargo made from the form's draft, then listed and opened for editing, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CargosRepositoryImplTest : StandInTest() {
    private val phone = "09121234567"

    @Test
    fun draftIsCreatedThenListedAndReadBackForEditing() = runBlocking {
        val s = server
        // The phone is added to shipper state before signing in, so the account acts as a shipper.
        s.state.shipperPhones += phone
        val retrofit = signedInRetrofit(s, phone, json)

        val api = retrofit.create(CargoApi::class.java)
        val repository = CargosRepositoryImpl(api, json, Dispatchers.IO)
        // The destination and commodity names are blank, so only their ids take part in the round
        // trip.
        val draft = CreateCargoDraft(
            bodyRequirements = listOf(BodyRequirementDraft("t1", "truck", null, "b1", "body", null, null)),
            capacity = CapacityDraft(CapacityMode.PER_TRUCK, 12.0),
            freight = FreightDraft(PricingModel.PER_TON, "2000000"),
            description = "fragile",
            requiredFleetCount = 2,
            origin = CitySelection("101", "تهران", "1", "تهران"),
            destination = CitySelection("301", "", "3", ""),
            commodity = GarroDorSelection("g1", ""),
            contactPhone = phone,
        )
        // createCargo yields the new cargo id on success.
        val id = (repository.createCargo(draft) as Success).value

        // A Refresh with a null key asks for the first page of up to 20 items without
        // placeholders.
        val page = CargoPagingSource(api).load(PagingSource.LoadParams.Refresh(null, 20, false))
        val listed = (page as PagingSource.LoadResult.Page).data
        assertEquals(listOf(id), listed.map { it.id })
        assertEquals("تهران", listed[0].route.originCityName)
        // The 12.0 entered per truck comes back as weightInTons.
        assertEquals(12.0, listed[0].capacity.weightInTons!!, 0.0)

        val edit = (repository.getCargoForEdit(id) as Success).value
        // Only the id pairs are compared, not the names.
        assertEquals(draft.bodyRequirements.map { it.truckTypeId to it.bodyTypeId }, edit.bodyRequirements.map { it.truckTypeId to it.bodyTypeId })
        assertEquals(draft.capacity, edit.capacity)
        // Equality shows the price text 2000000 comes back in the same form it was entered.
        assertEquals(draft.freight, edit.freight)
        assertEquals(draft.origin!!.cityId to draft.destination!!.cityId, edit.origin!!.cityId to edit.destination!!.cityId)
        // Comparing one list gives a single assertion covering all four scalar fields.
        assertEquals(listOf("fragile", 2, phone, "g1"), listOf(edit.description, edit.requiredFleetCount, edit.contactPhone, edit.commodity!!.id))
    }
}
