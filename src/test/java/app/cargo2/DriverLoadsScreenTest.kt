package app.cargo2

import android.Manifest
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.cargo.remote.CargoApi
import app.data.remote.BidApi
import app.data.remote.CityApi
import app.data.remote.CityNameApi
import app.data.remote.LocationApi
import app.fleet.LocationItem
import app.fleet.LocationItemSelected
import com.bt.barex.core.notifications.LoadAgreedNotifier
import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import com.bt.barex.data.remote.cargo.model.CreateCargoResponseDto
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.driver.DriverProfileRepositoryImpl
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.bt.barex.data.repository.location.LocationRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.domain.usecase.profile.GetCargoVehicleCatalogUseCase
import com.bt.barex.feature.list.CargoAroundMeViewModel
import com.bt.barex.feature.list.HomeAgreedLoadViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import com.bt.barex.feature.list.ProvincePickerViewModel
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testing.ScreenTest

/**
 * The driver's loads screen (search mode) over the stand-in: the list follows an origin province
 * picked as the picker does (LocationItemSelected) and a vehicle type, and clearing the filters
 * brings every load back; a page the stand-in refuses shows the view model's error text and the retry asks again;
 * around me without location access asks for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DriverLoadsScreenTest : ScreenTest() {
    private val tehranShiraz = "تهران ← شیراز"
    private val shirazTehran = "شیراز ← تهران"
    private val isfahanMashhad = "اصفهان ← مشهد"

    /** Three open cargos of a shipper; the screen for [phone] (a driver unless it is the shipper's). */
    private fun show(phone: String): MyLoadsViewModel {
        val s = server
        val shipper = "09121234567"
        s.state.shipperPhones += shipper
        val app = RuntimeEnvironment.getApplication()
        lateinit var models: List<Any>
        runBlocking {
            val cargos = signedInRetrofit(s, shipper).create(CargoApi::class.java)
            suspend fun create(from: String, to: String, truckType: String) =
                cargos.createCargo(cargoRequest(shipper, truckType).copy(route = CargoRouteRequestDto(from, to))) as CreateCargoResponseDto
            create("101", "301", "t1")
            create("301", "101", "t1")
            create("201", "401", "t2")
            val user = signedInRetrofit(s, phone, json)
            val repository = DriverCargoRepositoryImpl(user.create(CityApi::class.java), json, Dispatchers.IO)
            models = listOf(
                MyLoadsViewModel(repository, LocationRepositoryImpl(app),
                    DriverProfileRepositoryImpl(user.create(CityNameApi::class.java), json, Dispatchers.IO)),
                HomeAgreedLoadViewModel(repository),
                CargoAroundMeViewModel(LoadAgreedNotifier(app), repository),
                VehicleFilterViewModel(GetCargoVehicleCatalogUseCase(TruckProfileRepositoryImpl(user.create(LocationApi::class.java), json, Dispatchers.IO))),
                ProvincePickerViewModel(GeographyRepositoryImpl(user.create(BidApi::class.java))),
            )
        }
        val vm = models[0] as MyLoadsViewModel
        picker = models[4] as ProvincePickerViewModel
        vm.setMode(LoadsTab.Search)
        screenActivity = show {
            MyLoadsSearchScreen(vm, models[1] as HomeAgreedLoadViewModel, models[2] as CargoAroundMeViewModel,
                models[3] as VehicleFilterViewModel, false, {}, {}, {})
        }
        return vm
    }

    private lateinit var picker: ProvincePickerViewModel
    private lateinit var screenActivity: androidx.activity.ComponentActivity

    private fun waitForLoads(vararg loads: String) = waitFor {
        listOf(tehranShiraz, shirazTehran, isfahanMashhad).all { shown(it) == (it in loads) }
    }

    @Test
    fun listFollowsProvinceAndVehicleFiltersAndClearing() {
        val vm = show("09351112233")
        waitForLoads(tehranShiraz, shirazTehran, isfahanMashhad)

        // Origin: the province Tehran, as the origin picker hands it on.
        LocationItemSelected(vm, picker, mutableStateOf(null), mutableStateOf("origin"), 1)(
            LocationItem("1", "تهران", null, "1", null, "تهران", null))
        waitForLoads(tehranShiraz)

        vm.clearAllFilters()
        waitForLoads(tehranShiraz, shirazTehran, isfahanMashhad)

        vm.applyVehicleTypesFilter(listOf("t2"))
        vm.refresh()
        waitForLoads(isfahanMashhad)
        waitFor { shown("ده‌چرخ") }

        vm.clearAllFilters()
        waitForLoads(tehranShiraz, shirazTehran, isfahanMashhad)
    }

    @Test
    fun refusedPageShowsTheErrorText() {
        // A shipper's account may not search drivers' loads: the stand-in answers 403.
        val vm = show("09121234567")
        val expected = vm.mapErrorMessage(result.AuthError("Only drivers can do this."))
        waitFor { shown(expected) && shown("تلاش مجدد") }
        // The first commit's retry label; its tap asks the stand-in again.
        fun asked() = server.received.count { it.path.endsWith("v1/driver/cargos/search") }
        val before = asked()
        compose.onNodeWithText("تلاش مجدد").performClick()
        waitFor { asked() > before }
    }

    /** Loads around the driver without location access: the first commit's "دسترسی می‌دهم" asks for it. */
    @Test
    fun aroundMeWithoutAccessAsksForIt() {
        val vm = show("09351112233")
        waitForLoads(tehranShiraz, shirazTehran, isfahanMashhad)
        vm.applyLocationFilter(FilterDirection.Origin, "__around_me__", null, null)
        waitFor("دسترسی می‌دهم")
        compose.onNodeWithText("دسترسی می‌دهم").performClick()
        waitFor { shadowOf(screenActivity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true }
    }
}
