/*
 * Checks AccountViewModel, built by accountViewModel from a signed-in Retrofit, against the test
 * server and the app's TokenStorage. load must fill the phone and driver flag without error.
 * logout must revoke the access token on the server and clear both the stored access and refresh
 * tokens. The token is read before logout so the server lookup can show it was known and then no
 * longer is.
 */
package com.bt.barex.feature.list.account

import com.bt.barex.core.datastore.TokenStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandInTest
import testing.accountViewModel

/** The account screen's view model: profile load and logout through the use cases and repositories, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest : StandInTest() {
    @Test
    fun profileLoadsAndLogoutRevokesAndClearsTokens() {
        val s = server
        val app = RuntimeEnvironment.getApplication()
        val retrofit = signIn("09351112233")
        val tokens = TokenStorage(app)
        val model = accountViewModel(retrofit, app, json)

        model.load()
        // The first commit's loader sets hasLoadedOnce as it starts.
        idleUntil { model.hasLoadedOnce && !model.ui.value.isLoading }
        assertNull(model.ui.value.loadError)
        assertEquals("09351112233", model.ui.value.phone)
        assertEquals(true, model.ui.value.hasDriverData)
        assertEquals(false, model.ui.value.isLoading)

        val access = tokens.getAccessToken()
        assertNotNull(s.state.userForHeader("Bearer $access"))
        model.logout()
        // Waits both for the stored token to go and for the logout flag to drop before the logout
        // error is checked.
        idleUntil { tokens.getAccessToken() == null && !model.ui.value.logoutLoading }
        assertNull(model.ui.value.logoutError)
        assertNull(s.state.userForHeader("Bearer $access"))
        assertNull(tokens.getAccessToken())
        assertNull(tokens.preferences.getString("refresh", null))
    }
}
