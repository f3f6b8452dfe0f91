/*
 * OkHttp calls authenticate after a 401 reply. It returns a copy of the failed request with a
 * fresh bearer token, or null to stop retrying. A single lock serializes refreshes, so concurrent
 * failing requests reuse one refreshed token, which is saved to TokenStorage before it is used.
 */
package com.bt.barex.core.network

import auth.SuccessResult
import com.bt.barex.core.datastore.TokenStorage
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val tokenStorage: TokenStorage,
    private val refreshRemote: RefreshTokenRemoteDataSource,
) : Authenticator {
    private val lock = Any()

    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? {
        // Count this response and its prior responses; give up once a retry already failed
        var responseCount = 1
        var prior = response.priorResponse
        while (prior != null) {
            responseCount++
            prior = prior.priorResponse
        }
        // Only the first 401 in a chain triggers a refresh. If the retried request fails too, the
        // count reaches 2 and null ends the attempts.
        if (responseCount >= 2) return null
        val refreshToken = tokenStorage.preferences.getString("refresh", null) ?: return null
        val requestAuth = response.request.header("Authorization")
        // The "Bearer" prefix is stripped so the token that was sent can be compared with the
        // stored one.
        val currentToken = requestAuth?.removePrefix("Bearer")?.trim()
        val newToken =
            synchronized(lock) {
                val latestToken = tokenStorage.getAccessToken()
                // If another thread stored a different token after this request was sent, that
                // token is reused and no second refresh call is made.
                if (!latestToken.isNullOrBlank() && latestToken != currentToken) {
                    latestToken
                } else {
                    when (val result = refreshRemote.refreshToken(currentToken, refreshToken)) {
                        is SuccessResult -> {
                            tokenStorage.saveAccessToken(result.accessToken)
                            // A missing refresh token in the reply keeps the old refresh token
                            // stored.
                            result.refreshToken?.let { tokenStorage.saveRefreshToken(it) }
                            result.accessToken
                        }
                        else -> null
                    }
                }
            } ?: return null

        return response.request
            .newBuilder()
            .apply { header("Authorization", "Bearer $newToken") }
            .build()
    }
}
