package com.bt.barex.app.ui.screens

import androidx.lifecycle.ViewModel
import com.bt.barex.core.datastore.TokenStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val tokenStorage: TokenStorage
) : ViewModel() {

    /**
     * Computes whether the user has a usable local session, i.e. both an
     * access token and a refresh token are stored.
     */
    fun isLoggedIn(): Boolean {
        val access = tokenStorage.getAccessToken()
        // Both tokens must be non-blank. The refresh token is read directly from prefs under the
        // "refresh" key.
        val refresh = tokenStorage.preferences.getString("refresh", null)
        return !access.isNullOrBlank() && !refresh.isNullOrBlank()
    }
}
