/*
 * Checks one SplashViewModel as tokens change underneath it, which shows that isLoggedIn reads
 * TokenStorage on each call. It is true only when both the access and the refresh token are
 * stored.
 */
package com.bt.barex.app.ui.screens

import com.bt.barex.core.datastore.TokenStorage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val tokens = TokenStorage(RuntimeEnvironment.getApplication())

    @Test
    fun loggedInOnlyWithBothStoredTokens() {
        val viewModel = SplashViewModel(tokens)
        assertFalse(viewModel.isLoggedIn())

        tokens.saveAccessToken("access-1")
        assertFalse(viewModel.isLoggedIn())

        tokens.saveRefreshToken("refresh-1")
        assertTrue(viewModel.isLoggedIn())

        // A blank access token counts as missing even though a refresh token is still stored.
        tokens.saveAccessToken(" ")
        assertFalse(viewModel.isLoggedIn())
    }
}
