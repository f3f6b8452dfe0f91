package app.fleet

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.remote.BidApi
import app.data.remote.LocationApi
import backend.BackendServer
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.profile.GetCargoVehicleCatalogUseCase
import com.bt.barex.feature.list.ProvincePickerViewModel
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Cargo search: an origin province from the stand-in's provinces and one of its truck types make the search route's filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CargoSearchPageTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null
    private var screen: ActivityController<ComponentActivity>? = null

    /** The activity goes too, so nothing of its composition keeps running into the next test. */
    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        server?.stop()
    }

    private fun waitFor(text: String) = compose.waitUntil(60_000) {
        // State written outside composition is applied here too (after another Compose test, nothing else may send it).
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun pickedOriginAndTruckTypeMakeTheSearch() {
        val s = BackendServer(0).start().also { server = it }
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, "09351112233", json) }
        val geography = GeographyRepositoryImpl(retrofit.create(BidApi::class.java))
        val trucks = TruckProfileRepositoryImpl(retrofit.create(LocationApi::class.java), json, Dispatchers.IO)
        val origin = ProvincePickerViewModel(geography)
        val destination = ProvincePickerViewModel(geography)
        val vehicles = VehicleFilterViewModel(GetCargoVehicleCatalogUseCase(trucks))
        var searched: Triple<String?, String?, List<String>>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screen = it }.get()
        activity.setContent {
            CargoSearchPage(
                {}, { o, d, t -> searched = Triple(o, d, t) },
                origin, destination, vehicles,
            )
        }
        waitFor("\u0645\u0628\u062f\u0623: همه")
        compose.onNodeWithText("\u0645\u0628\u062f\u0623: همه").performClick()
        waitFor("فارس")
        compose.onNodeWithText("فارس").performClick()
        waitFor("تریلی")
        compose.onNodeWithText("تریلی").performClick()
        compose.onNodeWithText("جستجو").performClick()
        compose.waitForIdle()
        assertEquals(Triple("3:فارس", null, listOf("t1")), searched)
    }
}
