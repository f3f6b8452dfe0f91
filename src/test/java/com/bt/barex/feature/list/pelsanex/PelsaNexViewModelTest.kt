/*
 * Checks PelsaNexViewModel's paged driver calls against the test server. Each test seeds cargos as
 * a shipper and call reports as a driver through Retrofit. It then builds the view model over
 * DriverCallsRepositoryImpl with the driver's DriverCallsApi. shownCalls feeds pagedCalls into an
 * AsyncPagingDataDiffer, as a list screen would, and idleUntil polls the differ until the expected
 * items appear.
 */
package com.bt.barex.feature.list.pelsanex

import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.cargo.remote.CargoApi
import app.data.driver.DriverCallsApi
import app.model.AgreementStatus
import app.model.DriverCall
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInTest

/** A driver's calls with different results reach the calls tab through the view model, each with its own result; a new report moves a call after invalidateAndRefresh; calls past the first load follow without repeats. */
@RunWith(RobolectricTestRunner::class)
class PelsaNexViewModelTest : StandInTest() {
    @Test
    fun callsShowUnderTheirResult() {
        val s = server
        val shipper = "09121234567"
        s.addShipper(shipper)
        // The shipper signs in first: the last sign-in's token is the one the calls carry.
        lateinit var api: DriverCallsApi
        // The destructuring takes the two cargo ids in creation order: the first gets an Agreed
        // report, the second a Rejected one.
        val (agreed, rejected) = runBlocking {
            val cargoApi = signedInRetrofit(s, shipper).create(CargoApi::class.java)
            List(2) {
                cargoApi.createCargo(cargoRequest(shipper)).cargoId
            }.also { (a, r) ->
                api = signedInRetrofit(s, "09351112233", Json { ignoreUnknownKeys = true }).create(DriverCallsApi::class.java)
                api.postDriverCallReport(a, DriverCallReportRequestDto("Agreed"))
                api.postDriverCallReport(r, DriverCallReportRequestDto("Rejected"))
            }
        }
        val vm = PelsaNexViewModel(DriverCallsRepositoryImpl(api, Dispatchers.IO))
        val differ = shownCalls(vm)
        fun results() = differ.snapshot().items.associate { it.cargoId to it.result }

        idleUntil { results().size == 2 }
        assertEquals(0, vm.selectedTab.value)
        assertEquals(mapOf(agreed to AgreementStatus.AGREED, rejected to AgreementStatus.REJECTED), results())
        // The first page hands the latest agreed call to the view model's banner.
        assertEquals(agreed, vm.latestAgreed.value?.cargoId)

        // The rejected cargo is reported again as NoAnswer, then invalidateAndRefresh makes the
        // pager load again so the differ can pick up the new result.
        runBlocking { api.postDriverCallReport(rejected, DriverCallReportRequestDto("NoAnswer")) }
        vm.invalidateAndRefresh()
        idleUntil { results()[rejected] == AgreementStatus.NO_ANSWER }
        assertEquals(mapOf(agreed to AgreementStatus.AGREED, rejected to AgreementStatus.NO_ANSWER), results())
    }

    @Test
    fun callsPastTheFirstLoadFollowWithoutRepeats() {
        val s = server
        val shipper = "09121234567"
        s.addShipper(shipper)
        lateinit var api: DriverCallsApi
        runBlocking {
            val cargoApi = signedInRetrofit(s, shipper).create(CargoApi::class.java)
            // 65 cargos, each with one Rejected report: that is more than the first load's 60, so
            // the last 5 need a second load.
            val cargoIds = List(65) { cargoApi.createCargo(cargoRequest(shipper)).cargoId }
            api = signedInRetrofit(s, "09351112233", Json { ignoreUnknownKeys = true }).create(DriverCallsApi::class.java)
            cargoIds.forEach { api.postDriverCallReport(it, DriverCallReportRequestDto("Rejected")) }
        }
        val differ = shownCalls(PelsaNexViewModel(DriverCallsRepositoryImpl(api, Dispatchers.IO)))

        // The first load asks for three pages' worth (60); reaching its end loads the rest.
        idleUntil { differ.itemCount == 60 }
        // Reading item 59 through getItem, unlike reading the snapshot, counts as an access at the
        // end of the loaded list, and that access is what lets the pager fetch the next page.
        assertTrue(differ.getItem(59) != null)
        idleUntil { differ.itemCount > 60 }
        val ids = differ.snapshot().items.map { it.id }
        assertEquals(65, ids.size)
        // The set of ids being the same size as the list shows that no call came back in both
        // loads.
        assertEquals(65, ids.toSet().size)
    }

    /** The calls tab's list: the view model's pages as the screen's differ holds them. */
    private fun shownCalls(vm: PelsaNexViewModel): AsyncPagingDataDiffer<DriverCall> {
        // Items are matched by id and compared by equality, so a call whose result changed after a
        // refresh counts as the same item with new contents.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<DriverCall>() {
            override fun areItemsTheSame(oldItem: DriverCall, newItem: DriverCall) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DriverCall, newItem: DriverCall) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        // Collected in the view model's scope with collectLatest, so each new PagingData, such as
        // one after a refresh, replaces the previous one in the differ.
        vm.viewModelScope.launch { vm.pagedCalls.collectLatest { differ.submitData(it) } }
        vm.selectTab(0)
        return differ
    }
}
