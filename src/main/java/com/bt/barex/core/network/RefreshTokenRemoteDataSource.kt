/*
 * Performs the token refresh synchronously. It serializes the refresh token into a JSON body,
 * POSTs it through the dedicated refresh client, and maps the reply to a RefreshResult: a 2xx
 * reply with a decodable body becomes SuccessResult, 400 or 401 becomes UnauthorizedResult, and
 * anything else becomes ErrorResult.
 */
package com.bt.barex.core.network

import okhttp3.Request
import auth.ErrorResult
import auth.SuccessResult
import auth.UnauthorizedResult
import auth.RefreshResult
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

class RefreshTokenRemoteDataSource(
    private val json: Json,
    private val refreshClient: OkHttpClient,
    baseUrl: String,
) {
    /**
     * trimEnd prevents a double slash, so bases "api/" and "api" both give
     * "api/v1/Auth/refresh-token".
     */
    private val refreshUrl = baseUrl.trimEnd('/') + "/v1/Auth/refresh-token"
    private val jsonMediaType = "application/json".toMediaType()

    fun refreshToken(
        accessToken: String?,
        refreshToken: String,
    ): RefreshResult {
        val requestJson = json.encodeToString(RefreshRequest.serializer(), RefreshRequest(refreshToken))
        val requestBody = requestJson.toRequestBody(jsonMediaType)

        val request =
            Request.Builder()
                .apply {
                    url(refreshUrl)
                    method("POST", requestBody)
                    header("Content-Type", "application/json")
                    header("Accept", "application/json")
                    // A null or blank access token leaves out the Authorization header instead of
                    // sending an empty bearer value.
                    if (!accessToken.isNullOrBlank()) {
                        header("Authorization", "Bearer $accessToken")
                    }
                }.build()

        // execute blocks the calling thread, and use closes the response. The body is read once up
        // front because an OkHttp body can only be consumed once.
        return refreshClient.newCall(request).execute().use { response ->
            val bodyString = response.body?.string()
            if (response.isSuccessful) {
                val refreshResponse =
                    bodyString
                        ?.let { runCatching { json.decodeFromString(RefreshResponse.serializer(), it) }.getOrNull() }
                        ?: return ErrorResult(response.code, null, null)
                SuccessResult(refreshResponse.token, refreshResponse.refreshToken)
            } else {
                val problem = bodyString?.let { runCatching { json.decodeFromString(ProblemDetail.serializer(), it) }.getOrNull() }
                // 400 and 401 both count as a rejected refresh. Other codes also carry the raw
                // body alongside any parsed problem.
                if (response.code == 400 || response.code == 401) {
                    UnauthorizedResult(problem)
                } else {
                    ErrorResult(response.code, problem, bodyString)
                }
            }
        }
    }
}
