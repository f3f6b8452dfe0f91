package com.bt.barex.core.network

import I2.b_2
import auth.ErrorResult
import auth.SuccessResult
import auth.UnauthorizedResult
import c6.a_2
import com.google.crypto.tink.shaded.protobuf.r0_2
import kotlinx.serialization.json.Json
import r7.B_2
import v7.h_2

class RefreshTokenRemoteDataSource(
    private val json: Json,
    private val refreshClient: B_2,
    baseUrl: String,
) {
    /**
     * trimEnd stops a double slash when baseUrl ends in '/', so "base/" and "base" both give
     * "base/v1/Auth/refresh-token".
     */
    private val refreshUrl = baseUrl.trimEnd('/') + "/v1/Auth/refresh-token"
    private val jsonMediaType = r0_2.F("application/json")

    fun refreshToken(
        accessToken: String?,
        refreshToken: String,
    ): r0_2 {
        val requestJson = json.encodeToString(RefreshRequest.serializer(), RefreshRequest(refreshToken))
        val requestBody = a_2.k(requestJson, jsonMediaType)

        val request =
            b_2()
                .apply {
                    B(refreshUrl)
                    u("POST", requestBody)
                    s("Content-Type", "application/json")
                    s("Accept", "application/json")
                    // The access token is optional. A null or blank token sends no Authorization
                    // header, and only the refresh token in the body is used.
                    if (!accessToken.isNullOrBlank()) {
                        s("Authorization", "Bearer $accessToken")
                    }
                }.g()

        // use closes the response on every path, including the early return when a successful
        // response has no body.
        return h_2(refreshClient, request).e().use { response ->
            val bodyString = response.s?.h()
            if (response.g()) {
                val refreshResponse =
                    bodyString
                        ?.let { json.decodeFromString(RefreshResponse.serializer(), it) }
                        ?: return ErrorResult(response.p, null, null)
                SuccessResult(refreshResponse.token, refreshResponse.refreshToken)
            } else {
                // The error body is parsed only if possible. A body that is not a ProblemDetail
                // leaves problem null, and the raw text is kept below.
                val problem = bodyString?.let { runCatching { json.decodeFromString(ProblemDetail.serializer(), it) }.getOrNull() }
                // Both 400 and 401 map to UnauthorizedResult. Any other failure keeps its status
                // code and raw body.
                if (response.p == 400 || response.p == 401) {
                    UnauthorizedResult(problem)
                } else {
                    ErrorResult(response.p, problem, bodyString)
                }
            }
        }
    }
}
