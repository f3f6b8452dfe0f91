package app.fleet

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.remote.BidApi
import app.data.remote.LocationApi
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.domain.usecase.profile.GetCargoVehicleCatalogUseCase
import com.bt.barex.feature.list.ProvincePickerViewModel
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest

/** Cargo search: an origin province from the stand-in's provinces and one of its truck types make the search route's filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CargoSearchPageTest : ScreenTest() {
    @Test
    fun pickedOriginAndTruckTypeMakeTheSearch() {
        val retrofit = signIn("09351112233")
        val geography = GeographyRepositoryImpl(retrofit.create(BidApi::class.java))
        val trucks = TruckProfileRepositoryImpl(retrofit.create(LocationApi::class.java), json, Dispatchers.IO)
        val origin = ProvincePickerViewModel(geography)
        val destination = ProvincePickerViewModel(geography)
        val vehicles = VehicleFilterViewModel(GetCargoVehicleCatalogUseCase(trucks))
        var searched: Triple<String?, String?, List<String>>? = null
        show {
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
