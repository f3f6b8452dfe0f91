/*
 * Download URL paired with its expiry time, which is held as a UTC string.
 */
package app.model

data class WaybillImageUrl(
    val downloadUrl: String,
    val expiresAtUtc: String
)
