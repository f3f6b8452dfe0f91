/*
 * Status snapshot for one request: a numeric status with optional name, finished and success
 * flags, and optional distance, price, error details, retry count and UTC timestamps as strings.
 */
package app.model

data class MidaRexStatusResponse(
    val requestId: String,
    val status: Int,
    val statusName: String?,
    val isFinished: Boolean,
    val isSuccess: Boolean,
    val distance: Int?,
    val price: Long?,
    val priceFormatted: String?,
    val message: String?,
    val errorCode: String?,
    val retryCount: Int?,
    val createdAtUtc: String?,
    val completedAtUtc: String?
)
