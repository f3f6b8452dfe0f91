package com.bt.barex.feature.detail.ui

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.bt.barex.feature.list.navigation.ListFeatureEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ScreenTest
import testing.postCargo
import testing.signInWithNationalId

/**
 * A driver opens a shipper's cargo on the app's route: the stand-in's details show, and the call button
 * (ComposeLambda2 kind 14, "تماس با صاحب بار") opens the call report on that cargo, then dials the shipper.
 */
@RunWith(RobolectricTestRunner::class)
class BarexCargoDetailsScreenTest : ScreenTest() {
    @Test
    fun detailsShowAndCallOpensReportThenDials() {
        val shipper = "09121234567"
        val cargoId = server.postCargo(shipper)
        server.signInWithNationalId("09351112233")
        var nav: NavHostController? = null
        launchMain().onActivity { activity ->
            activity.setContent {
                val controller = rememberNavController().also { nav = it }
                NavHost(controller, "account/settings") { with(ListFeatureEntry()) { registerGraph(controller) } }
            }
        }
        waitFor { nav != null }
        compose.runOnIdle { nav!!.navigate("home/cargo_details?cargoId=$cargoId") }

        waitFor(shipper)
        compose.onNodeWithText("10 \u062a\u0646").assertExists()
        compose.onNodeWithText("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0635\u0627\u062d\u0628 \u0628\u0627\u0631").performScrollTo().performClick()

        compose.runOnIdle {
            assertEquals("home/contact_report?cargoId={cargoId}", nav!!.currentDestination?.route)
            assertEquals(cargoId, nav!!.currentBackStackEntry?.arguments?.getString("cargoId"))
        }
        // The activity's own start-up intents (the notification permission request) are passed over.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertEquals(listOf("tel:$shipper"), started.filter { it.action == Intent.ACTION_DIAL }.map { it.dataString })
    }
}
