package app.fleet

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasText
import app.cargo.remote.CargoApi
import com.bt.barex.app.ui.screens.MainActivity
import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.signInWithNationalId

/**
 * Cargo around me from the start (MainActivity's OPEN_CARGO_AROUND_ME, the app's own graph and
 * LocationRepositoryImpl): with access given and a fix in Isfahan, the search the stand-in receives
 * carries that fix, and the cargo loaded in Isfahan shows while the one loaded in Tehran doesn't;
 * without access, the app's own location sheet shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CargoAroundMeScreenTest : ScreenTest() {
    private fun openAroundMe() {
        val shipper = "09121234567"
        server.addShipper(shipper)
        runBlocking {
            val cargos = signedInRetrofit(server, shipper).create(CargoApi::class.java)
            cargos.createCargo(cargoRequest(shipper))
            cargos.createCargo(cargoRequest(shipper).copy(route = CargoRouteRequestDto("201", "101")))
        }
        server.signInWithNationalId("09351112233")
        val app = RuntimeEnvironment.getApplication()
        launchMain(Intent(app, MainActivity::class.java).putExtra("com.bt.barex.extra.OPEN_CARGO_AROUND_ME", true))
    }

    @Test
    fun loadsAroundTheFixShow() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 32.65; longitude = 51.67; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        openAroundMe()
        waitFor("اصفهان ← تهران")
        assertTrue(server.received.any {
            it.path.endsWith("v1/driver/cargos/search") && "origin-latitude=32.65" in it.query.orEmpty() && "origin-longitude=51.67" in it.query.orEmpty()
        })
        assertTrue(compose.onAllNodes(hasText("تهران ← شیراز")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun refusedAccessShowsTheAppsSheet() {
        openAroundMe()
        waitFor("دسترسی به موقعیت مکانی")
        waitFor("تأیید و ادامه")
    }
}
