/*
 * RefreshResult variant holding a required access token and an optional refresh token.
 */
package auth


data class SuccessResult(val accessToken: String, val refreshToken: String?) : RefreshResult()
