/*
 * Result of a submit: requestId is always present, while message and statusUrl may be null.
 */
package app.model

data class SubmitMidaRexResponse(
    val requestId: String,
    val message: String?,
    val statusUrl: String?
)
