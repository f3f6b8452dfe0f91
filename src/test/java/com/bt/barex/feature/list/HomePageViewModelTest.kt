/*
 * Checks that homePageViewModel fetches the home page with no explicit call once it is built from
 * a signed-in driver's Retrofit and a DriverCargoRepositoryImpl. It must split the page into
 * separate state flows: the user context, the banners in server order, and the support phone.
 */
package com.bt.barex.feature.list

import app.data.remote.CityApi
import app.model.UserContext
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.HomePageUiState
import testing.StandInTest
import testing.homePageViewModel

/** A driver's home page from the backend stand-in fills the home view model's state. */
@RunWith(RobolectricTestRunner::class)
class HomePageViewModelTest : StandInTest() {
    @Test
    fun fetchHomePageFillsHomeState() {
        val s = server
        val driver = signIn("09351112233")
        val vm = homePageViewModel(driver, DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO), RuntimeEnvironment.getApplication(), json)
        idleUntil { vm.homePageState.value is HomePageUiState.Success }
        assertTrue(vm.homePageState.value is HomePageUiState.Success)
        // The flow named hasSaveTruck holds a whole UserContext, compared by value, with role and
        // flag together.
        assertEquals(UserContext("driver", false), vm.hasSaveTruck.value)
        assertEquals(listOf("bn1", "bn2"), vm.banners.value.map { it.id })
        assertEquals("02100000000", vm.supportPhoneNumber.value)
    }
}
