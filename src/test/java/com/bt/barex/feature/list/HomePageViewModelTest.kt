package com.bt.barex.feature.list

import android.os.Looper
import app.cargo.remote.CargoApi
import app.data.remote.AppHomePagesApi
import app.data.remote.CityApi
import app.model.UserContext
import com.bt.barex.core.datastore.ListHomeUpdateStorage
import com.bt.barex.data.repository.apphomepages.AppHomePagesRepositoryImpl
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.domain.usecase.app.GetAppHomePageUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoFormSchemaUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.HomePageUiState
import testing.StandInTest

/** A driver's home page from the backend stand-in fills the home view model's state. */
@RunWith(RobolectricTestRunner::class)
class HomePageViewModelTest : StandInTest() {
    @Test
    fun fetchHomePageFillsHomeState() {
        val s = server
        val driver = signIn("09351112233")
        val vm = HomePageViewModel(
            GetAppHomePageUseCase(AppHomePagesRepositoryImpl(driver.create(AppHomePagesApi::class.java), Dispatchers.IO)),
            GetCargoFormSchemaUseCase(CargosRepositoryImpl(driver.create(CargoApi::class.java), json, Dispatchers.IO)),
            DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO),
            ListHomeUpdateStorage(RuntimeEnvironment.getApplication()),
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.homePageState.value !is HomePageUiState.Success && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(vm.homePageState.value is HomePageUiState.Success)
        assertEquals(UserContext("driver", false), vm.hasSaveTruck.value)
        assertEquals(listOf("bn1", "bn2"), vm.banners.value.map { it.id })
        assertEquals("02100000000", vm.supportPhoneNumber.value)
    }
}
