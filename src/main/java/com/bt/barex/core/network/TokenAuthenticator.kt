package com.bt.barex.core.network

import auth.SuccessResult
import com.bt.barex.core.datastore.TokenStorage
import r7.G_2
import r7.J_2
import r7.b_2
import r7.s_2
import v6.o_2

class TokenAuthenticator(
    private val tokenStorage: TokenStorage,
    private val refreshRemote: RefreshTokenRemoteDataSource,
) : b_2 {
    private val lock = Any()

    override fun a(
        route: J_2?,
        response: G_2,
    ): o_2? {
        // Count this response and its prior responses; give up once a retry already failed
        var responseCount = 1
        var prior = response.v
        while (prior != null) {
            responseCount++
            prior = prior.v
        }
        // Two or more responses means a retry with a refreshed token already failed. Returning
        // null stops an endless refresh loop.
        if (responseCount >= 2) return null
        // Without a stored refresh token there is nothing to refresh with, so the 401 is passed
        // through.
        val refreshToken = tokenStorage.prefs.getString("refresh", null) ?: return null
        val requestAuth = (response.m.d as s_2).a("Authorization")
        val currentToken = requestAuth?.removePrefix("Bearer")?.trim()
        val newToken =
            synchronized(lock) {
                val latestToken = tokenStorage.getAccessToken()
                if (!latestToken.isNullOrBlank() && latestToken != currentToken) {
                    latestToken
                } else {
                    when (val result = refreshRemote.refreshToken(currentToken, refreshToken)) {
                        is SuccessResult -> {
                            tokenStorage.saveAccessToken(result.accessToken)
                            result.refreshToken?.let { tokenStorage.saveRefreshToken(it) }
                            result.accessToken
                        }
                        else -> null
                    }
                }
            } ?: return null

        // This rebuilds the original request, replacing only its Authorization header.
        return response.m
            .g()
            .apply { s("Authorization", "Bearer $newToken") }
            .g()
    }
}
