package app.fleet

import androidx.compose.ui.test.hasText
import backend.TruckRecord
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.signInWithNationalId

/**
 * Cargo search from home (the search pages, SearchScreenContent): an origin province from the stand-in's
 * provinces (the first commit's AppBarContent page) and one of its truck types, taken in through that type's body
 * types page (its row is the first commit's ItemListContent; the page is its VehicleListContent), make the loads
 * search the stand-in receives; the vehicle field names the chosen type, not its id. The truck types page's bar offers
 * the first commit's "remove all".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CargoSearchTest : ScreenTest() {
    private fun tap(text: String) {
        waitFor(text)
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun pickedOriginAndTruckTypeMakeTheSearch() {
        server.signInWithNationalId("09351112233")
        // A driver with a truck profile: the search page's vehicle field then names the types chosen.
        server.state.userForPhone("09351112233").truck = TruckRecord("tr1", "t1", "b1", null, "1234567")
        launchMain()
        tap("جستجوی بار")
        // Without location access the location sheet asks first; the driver closes it.
        waitFor("تأیید و ادامه")
        tap("لغو")
        waitFor { !shown("تأیید و ادامه") }
        tap("\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0628\u062f\u0623")
        // The picker's "around me" row asks for a fix first: without access the location sheet opens again.
        tap("اطراف من")
        tap("لغو")
        waitFor { !shown("تأیید و ادامه") }
        tap("فارس")
        // Back on the search page, the origin reads the picked province.
        waitFor("انتخاب ناوگان")
        compose.onNodeWithText("فارس").assertExists()
        tap("انتخاب ناوگان")
        // The truck types page's top bar holds the first commit's "remove all" (TopBarLambda's last kind).
        waitFor("حذف همه")
        tap("تریلی")
        // The truck type's body types page: its "all body types" row, then its confirm, back to the search.
        tap("همه بارگیر های تریلی")
        tap("تأیید")
        // Back on the search page, the vehicle field names the chosen type.
        waitFor("تریلی")
        assertTrue(compose.onAllNodes(hasText("t1")).fetchSemanticsNodes().isEmpty())
        // The search button hands the filters to the results page (RouteBuilder), which loads them.
        tap("جستجو")
        waitFor { server.received.any { it.path.endsWith("v1/driver/cargos/search") && "car-request-type-id=t1" in it.query.orEmpty() } }
        assertTrue(server.received.any {
            it.path.endsWith("v1/driver/cargos/search") && "car-request-type-id=t1&origin-node-id=3" in it.query.orEmpty()
        })
    }
}
