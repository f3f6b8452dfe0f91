/*
 * Attaches the stored access token as a bearer header and, when a 401 or 403 looks token-related,
 * refreshes the token and replays the request once. intercept sends the call, then decides from
 * WWW-Authenticate or a ProblemDetail body whether to refresh. It then works out a RefreshOutcome
 * under a lock, so concurrent failures run one refresh at a time. Replays carry X-Token-Retry. A
 * rejected or revoked refresh token clears both tokens, emits SessionExpired and returns an empty
 * 401.
 */
package com.bt.barex.core.network

import auth.ErrorResult
import auth.RefreshOutcome
import auth.SuccessResult
import auth.UnauthorizedResult
import cargo.SessionExpired
import cargo.SessionNavigator
import com.bt.barex.core.datastore.TokenStorage
import kotlinx.serialization.json.Json
import java.net.HttpURLConnection
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class AuthInterceptor(
    private val tokenStorage: TokenStorage,
    private val refreshRemote: RefreshTokenRemoteDataSource,
    private val sessionNavigator: SessionNavigator,
    private val json: Json,
) : Interceptor {
    /**
     * Serializes the refresh decision across threads, so at most one refresh call runs at a time.
     */
    private val lock = Any()

    companion object {
        // Only 401 and 403 can start a refresh; any other status is returned untouched.
        private val authStatusCodes = setOf(
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_FORBIDDEN
        )

        fun parseProblemDetail(response: Response, json: Json): ProblemDetail? {
            // peekBody reads a copy, leaving the body readable for the caller. Read failures,
            // decode failures and blank bodies all give null rather than throwing.
            val raw = runCatching { response.peekBody(Long.MAX_VALUE).string() }.getOrNull()
            if (raw.isNullOrBlank()) return null
            return runCatching { json.decodeFromString(ProblemDetail.serializer(), raw) }.getOrNull()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The marker is read from the caller's request before it is removed below, and a marked
        // request never triggers a refresh.
        val isRetry = originalRequest.header("X-Token-Retry") != null
        val accessToken = tokenStorage.getAccessToken()

        // Inject current token
        val requestWithToken = originalRequest.newBuilder()
            .apply {
                // Any caller-supplied Authorization is dropped; with no stored token the request
                // goes out without one.
                removeHeader("X-Token-Retry")
                removeHeader("Authorization")
                if (!accessToken.isNullOrBlank()) {
                    header("Authorization", "Bearer $accessToken")
                }
            }
            .build()

        val response = chain.proceed(requestWithToken)

        // The path match is exact apart from case: "/auth/REFRESH-TOKEN" matches, but
        // "/api/Auth/refresh-token" does not.
        if (isRetry || originalRequest.url.encodedPath.equals("/Auth/refresh-token", ignoreCase = true)) return response
        if (response.code !in authStatusCodes) return response
        val refreshToken = tokenStorage.preferences.getString("refresh", null)
        // Without a stored refresh token there is nothing to exchange, so the 401 or 403 goes back
        // to the caller.
        if (refreshToken.isNullOrBlank()) return response


        // Check whether the server reports an invalid or expired token
        val authenticateHeader = response.header("WWW-Authenticate")?.lowercase(Locale.US)
        // Lowercasing with Locale.US makes the match case-insensitive, so error="Invalid_Token"
        // also counts.
        val isTokenExpired = authenticateHeader?.contains("error=\"invalid_token\"") == true ||
                authenticateHeader?.contains("error=\"expired_token\"") == true

        // With no token error in the header, a parsable body must mention "token" or "auth" in its
        // type, title, detail or code. With no parsable body, only a 401 goes on. Example: a 403
        // with an empty body is returned as-is, while a 401 with an empty body proceeds to a
        // refresh.
        if (!isTokenExpired) {
            val detail = parseProblemDetail(response, json)
            if (detail != null) {
                // Check if any problem detail fields mention a token or auth problem
                val isAuthError = listOfNotNull(detail.type, detail.title, detail.detail, detail.code)
                    .any { it.contains("token", ignoreCase = true) || it.contains("auth", ignoreCase = true) }
                if (!isAuthError) {
                    return response
                }
            } else if (response.code != 401) {
                return response
            }
        }

        // Parsed before close(), which makes the body unreadable, because the revoked check inside
        // the lock still needs it.
        val detail = parseProblemDetail(response, json)

        // Close the 401/403 response
        response.close()


        // ── Refresh outcome ──
        val outcome = synchronized(lock) {
            val nowToken = tokenStorage.getAccessToken()
            // Another thread may have refreshed while this one waited for the lock; a different
            // non-blank stored token is reused without calling refresh again.
            if (!nowToken.isNullOrBlank() && nowToken != accessToken) {
                // The stored token changed since this request was sent — just use it
                RefreshOutcome.UseToken(nowToken)
            } else {
                val rt = tokenStorage.preferences.getString("refresh", null)
                // Only null is tested here, so a refresh token removed since the earlier check
                // leads to a replay with the old access token.
                if (rt == null) {
                    RefreshOutcome.Retry
                } else {
                    when (val result = refreshRemote.refreshToken(accessToken, rt)) {
                        is SuccessResult -> {
                            tokenStorage.saveAccessToken(result.accessToken)
                            // A refresh response without a new refresh token keeps the stored one.
                            result.refreshToken?.let { tokenStorage.saveRefreshToken(it) }
                            RefreshOutcome.UseToken(result.accessToken)
                        }
                        is UnauthorizedResult -> {
                            // Server explicitly rejected the refresh token
                            tokenStorage.saveAccessToken(null)
                            tokenStorage.saveRefreshToken(null)
                            RefreshOutcome.SignOut
                        }
                        is ErrorResult -> {
                            // The revoked test reads the original 401/403 body, not the refresh
                            // response. Any other error replays the request with the old token.
                            if (detail?.code?.contains("revoked", true) == true ||
                                detail?.type?.contains("revoked", true) == true
                            ) {
                                tokenStorage.saveAccessToken(null)
                                tokenStorage.saveRefreshToken(null)
                                RefreshOutcome.SignOut
                            } else {
                                RefreshOutcome.Retry
                            }
                        }
                    }
                }
            }
        }

        return when (outcome) {
            is RefreshOutcome.UseToken -> {
                val retry = originalRequest.newBuilder()
                    .apply {
                        header("X-Token-Retry", "true")
                        removeHeader("Authorization")
                        // If the new token is blank, the replay goes out without Authorization.
                        if (outcome.token.isNotBlank()) {
                            header("Authorization", "Bearer ${outcome.token}")
                        }
                    }
                    .build()
                chain.proceed(retry)
            }
            RefreshOutcome.SignOut -> {
                // tryEmit does not suspend inside the interceptor, and its result is ignored.
                sessionNavigator.events.tryEmit(SessionExpired)

                // Build a fresh 401 since the original was already closed
                response.newBuilder()
                    .apply {
                        // The builder keeps the original request and headers but swaps in status
                        // 401 and an empty body, so a 403 also reaches the caller as 401.
                        code(HttpURLConnection.HTTP_UNAUTHORIZED)
                        message("Unauthorized")
                        body(ByteArray(0).toResponseBody(null))
                    }
                    .build()
            }
            RefreshOutcome.Retry -> {
                val retry = originalRequest.newBuilder()
                    .apply {
                        header("X-Token-Retry", "true")
                        removeHeader("Authorization")
                        // Replays once with the same token that failed, marked with X-Token-Retry.
                        if (!accessToken.isNullOrBlank()) {
                            header("Authorization", "Bearer $accessToken")
                        }
                    }
                    .build()
                chain.proceed(retry)
            }
        }
    }
}
