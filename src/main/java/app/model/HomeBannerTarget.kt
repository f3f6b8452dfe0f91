/*
 * Nullable type and value pair that a home banner points at.
 */
package app.model

data class HomeBannerTarget(
    val type: String?,
    val value: String?
)
