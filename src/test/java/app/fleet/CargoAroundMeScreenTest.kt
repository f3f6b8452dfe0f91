package app.fleet

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasText
import app.cargo.remote.CargoApi
import app.data.remote.CityApi
import app.data.remote.CityNameApi
import app.model.GeoPoint
import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import com.bt.barex.data.remote.cargo.model.CreateCargoResponseDto
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.driver.DriverProfileRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.feature.list.HomePageViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.homePageViewModel

/**
 * Cargo around me: with access given and a fix in Tehran, the stand-in's cargo loaded in Tehran shows
 * and the one loaded in Shiraz doesn't; without access, the app's own location sheet shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CargoAroundMeScreenTest : ScreenTest() {
    private fun show(): Pair<MyLoadsViewModel, HomePageViewModel> {
        val s = server
        val shipper = "09121234567"
        s.state.shipperPhones += shipper
        val app = RuntimeEnvironment.getApplication()
        val models = runBlocking {
            val cargoApi = signedInRetrofit(s, shipper).create(CargoApi::class.java)
            cargoApi.createCargo(cargoRequest(shipper)) as CreateCargoResponseDto
            cargoApi.createCargo(cargoRequest(shipper).copy(route = CargoRouteRequestDto("301", "101"))) as CreateCargoResponseDto
            val driver = signedInRetrofit(s, "09351112233", json)
            val cargos = DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO)
            // Play services are absent under Robolectric: the view model reads Android's location service.
            val platformLocation = object : cargo2.LocationRepository {
                override suspend fun getCurrentLocation(): result.Result<GeoPoint> =
                    lastPlatformLocation(app)?.let { result.Success(GeoPoint(it.latitude, it.longitude)) }
                        ?: result.Failure(result.UnknownError(IllegalStateException("no fix")))
            }
            MyLoadsViewModel(cargos, platformLocation,
                DriverProfileRepositoryImpl(driver.create(CityNameApi::class.java), json, Dispatchers.IO)) to
                homePageViewModel(driver, cargos, app, json)
        }
        show { LocationPermissionScreen({}, { _, _, _ -> }, models.first, models.second) }
        return models
    }

    @Test
    fun loadsAroundTheFixShow() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val tehran = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.70; longitude = 51.40; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(manager).simulateLocation(tehran)
        show()
        waitFor("تهران ← شیراز")
        assertTrue(compose.onAllNodes(hasText("شیراز ← تهران")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun refusedAccessShowsTheAppsSheet() {
        show()
        waitFor("دسترسی به موقعیت مکانی")
        waitFor("تأیید و ادامه")
    }
}
