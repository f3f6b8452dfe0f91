package app.cargo2

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.cargo.remote.CargoApi
import app.data.remote.CityApi
import app.data.remote.CityNameApi
import com.bt.barex.core.notifications.LoadAgreedNotifier
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.driver.DriverProfileRepositoryImpl
import com.bt.barex.data.repository.location.LocationRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.feature.list.CargoAroundMeViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.homePageViewModel

/**
 * The driver's home page draws the stand-in's home state: one open cargo gives the suggested-cargos
 * chip, which opens that list; the banner hands on its banner; the support button dials the support
 * number the home page gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DashboardScreenTest : ScreenTest() {
    @Test
    fun homeStateFromTheBackendShows() {
        val s = server
        val shipper = "09121234567"
        s.state.shipperPhones += shipper
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val models: List<ViewModel> = runBlocking {
            signedInRetrofit(s, shipper).create(CargoApi::class.java).createCargo(cargoRequest(shipper))
            val driver = signedInRetrofit(s, "09351112233", json)
            val cargos = DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO)
            listOf(
                homePageViewModel(driver, cargos, app, json),
                CargoAroundMeViewModel(LoadAgreedNotifier(app), cargos),
                MyLoadsViewModel(cargos, LocationRepositoryImpl(app),
                    DriverProfileRepositoryImpl(driver.create(CityNameApi::class.java), json, Dispatchers.IO)),
            )
        }
        // hiltViewModel() finds the screen's view models already in the store (a plain activity has no Hilt factory).
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        models.forEach { provider[it.javaClass] }

        var openedSuggested = 0
        var openedBanner: BannerItem? = null
        show {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                drawDashboard(
                    {}, {}, {}, { openedSuggested++ }, {}, {}, {}, {}, {}, {}, {}, {}, { openedBanner = it }, {}, {}, {}, {}, {}, {}, {}, {}, {},
                    0L, {}, 0L, {}, false, {}, "", {}, {}, "", {}, {}, {}, { _, _ -> }
                )
            }
        }

        // One open cargo from another owner: the count chip reads "1 بار" in Persian digits.
        val chip = "\u06f1 \u0628\u0627\u0631"
        waitFor(chip)
        compose.onNodeWithText(chip).performClick()
        assertTrue(openedSuggested == 1)

        // The banner, the list's first item (the top-most clickable), hands on the stand-in's first banner.
        val clickables = compose.onAllNodes(hasClickAction())
        clickables[clickables.fetchSemanticsNodes().withIndex().minBy { it.value.boundsInRoot.top }.index].performClick()
        assertEquals("bn1", openedBanner?.id)

        compose.onNodeWithContentDescription("\u062a\u0645\u0627\u0633 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc").performClick()
        compose.waitForIdle()
        assertEquals("tel:02100000000", shadowOf(app).nextStartedActivity?.data?.toString())
    }

    /** The banner pager turns by itself (the first commit's autoScrollPager): the second banner, tapped at the pager's centre, hands itself on. */
    @Test
    fun theBannerPagerTurnsByItself() {
        val banners = listOf(BannerItem("bn1", 2131165555, null, null, null), BannerItem("bn2", 2131165555, null, null, null))
        var opened: BannerItem? = null
        show { drawBannerPager(banners, Color.Gray, { opened = it }, Modifier, 16.dp) }
        val turned = SemanticsMatcher("a pager past its first banner") {
            (it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.value?.invoke() ?: 0f) > 0f
        }
        waitFor { compose.onAllNodes(turned).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(turned).performClick()
        assertEquals("bn2", opened?.id)
    }
}
