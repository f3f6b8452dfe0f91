/*
 * Shows ProfileDataComposable inside a two-destination NavHost. The driver's record is set
 * directly on the test server's state, and the account view model comes from accountViewModel over
 * a signed-in Retrofit. The test starts on account and navigates to profile_data. It waits for the
 * model to load and checks that the stored values appear, then clicks back and expects the
 * controller to pop to account.
 */
package com.bt.barex.feature.profile.data

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import backend.TruckRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.accountViewModel

/** The profile data screen against the backend stand-in: the driver's fields as stored there, then back pops. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileDataScreenTest : ScreenTest() {
    @Test
    fun driverProfileFieldsShowAndBackPops() {
        val s = server
        val activity = activity()
        val retrofit = signIn("09351112233")
        // The record is changed after sign-in but before the view model exists, so whatever the
        // model loads from the server already holds these values.
        s.state.userForPhone("09351112233").apply {
            userType = "driver"; firstName = "Ali"; lastName = "Rezaei Tehrani"; nationalId = "0012345679"
            truck = TruckRecord("tr1", "t1", "b1", null, "7654321")
        }
        val model = accountViewModel(retrofit, activity, json)
        // Kept outside setContent so the test can navigate and read the current destination; it
        // stays null until the first composition.
        var nav: NavHostController? = null
        activity.setContent {
            val controller = rememberNavController().also { nav = it }
            NavHost(controller, startDestination = "account") {
                composable("account") { Text("account screen") }
                composable("account/profile_data") { ProfileDataComposable(controller, model) }
            }
        }
        waitFor("account screen")
        // Navigates only once the start screen is shown, so the controller and its graph exist by
        // then.
        nav!!.navigate("account/profile_data")

        // hasLoadedOnce keeps the wait from ending before the first load has started, while
        // isLoading may still be false.
        waitFor { model.hasLoadedOnce && !model.ui.value.isLoading }
        waitFor("Rezaei Tehrani")
        // The first commit's details body (ProfileDetailsContent) draws its rows without tags, and no truck row; the phone is as the first commit's loader (UserProfileLoader) stores it.
        for (value in listOf("Ali", "0012345679", "09351112233", "7654321")) compose.onNodeWithText(value).assertExists()

        compose.onNodeWithContentDescription("بازگشت").performClick()
        waitFor("account screen")
        assertEquals("account", nav!!.currentDestination?.route)
    }
}
