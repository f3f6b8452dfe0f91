/*
 * Tests MidaRexViewModel with submit and status use cases, each over its own
 * MidaRexRepositoryImpl, plus a privavan types use case, all on one signed-in Retrofit. It waits
 * for the privavan types, then fills origin, destination, type, commodity, weight and traffic
 * flag. After submitting, it checks both the inquiry the server stored and the finished result the
 * view model shows.
 */
package com.bt.barex.feature.list.midarex

import app.cities.MidaRexCitySelection
import app.cities.MidaRexCommoditySelection
import app.data.remote.PaymentApi
import app.network.api.PrivavanTypesService
import com.bt.barex.data.repository.midarex.MidaRexRepositoryImpl
import com.bt.barex.data.repository.privavan.PrivavanTypesRepositoryImpl
import com.bt.barex.domain.usecase.midarex.GetMidaRexStatusUseCase
import com.bt.barex.domain.usecase.midarex.SubmitMidaRexUseCase
import com.bt.barex.domain.usecase.privavan.GetPrivavanTypesUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInTest

/** A price inquiry filled in and submitted through MidaRexViewModel, its use cases and repositories, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MidaRexViewModelTest : StandInTest() {
    @Test
    fun submittedInquiryReachesTheServerAndItsPriceComesBack() {
        val s = server
        val retrofit = signIn("09351112233")
        val vm = MidaRexViewModel(
            SubmitMidaRexUseCase(MidaRexRepositoryImpl(retrofit.create(PaymentApi::class.java), Dispatchers.IO)),
            GetMidaRexStatusUseCase(MidaRexRepositoryImpl(retrofit.create(PaymentApi::class.java), Dispatchers.IO)),
            GetPrivavanTypesUseCase(PrivavanTypesRepositoryImpl(retrofit.create(PrivavanTypesService::class.java), Dispatchers.IO)),
        )
        // The types load with no call, and the selection below picks v2 out of that list, so the
        // list must be filled first.
        idleUntil { vm.uiState.value.allPrivavanTypes.isNotEmpty() }

        vm.updateOrigin(MidaRexCitySelection("101", "تهران", "1", "تهران"))
        vm.updateDestination(MidaRexCitySelection("301", "شیراز", "3", "فارس"))
        vm.updateSelectedPrivavanType(vm.uiState.value.allPrivavanTypes.first { it.typeId == "v2" })
        vm.updateSelectedCommodity(MidaRexCommoditySelection("g1", "سیمان"))
        // The value given to updateWeightInKg is written in non-Latin digits and reaches the
        // server unchanged as weightInTons 12.5.
        vm.updateWeightInKg("۱۲.۵")
        vm.updateIsTrafficLoad(true)
        assertTrue(vm.uiState.value.isSubmittable)
        vm.submitMidaRex()
        // Waiting on either sheet lets an error also end the wait; the assertions below then
        // demand the result sheet.
        idleUntil { vm.uiState.value.showResultSheet || vm.uiState.value.showErrorSheet }

        // single requires exactly one stored inquiry.
        val sent = s.state.inquiries.values.single()
        assertEquals(listOf("101", "301", "v2", "g1"), listOf(sent.originCityId, sent.destCityId, sent.privavanTypeId, sent.garroDorId))
        assertEquals(12.5, sent.weightInTons, 0.0)
        assertTrue(sent.isTrafficLoad)
        val state = vm.uiState.value
        assertTrue(state.showResultSheet && !state.isLoading && !state.showLoadingSheet)
        // lastRequestId must equal the server's inquiry id, which ties the shown result to this
        // submission.
        assertEquals(sent.id, state.lastRequestId)
        assertTrue(state.midaRexResult!!.isFinished && state.midaRexResult!!.isSuccess)
        assertTrue(state.midaRexResult!!.price!! > 0)
    }
}
