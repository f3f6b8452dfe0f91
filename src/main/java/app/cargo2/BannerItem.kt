/*
 * Immutable holder for an id, a nullable image resource id or URL, and a nullable target type and
 * value.
 */
package app.cargo2

data class BannerItem(
    val id: String,
    val imageRes: Int?,
    val imageUrl: String?,
    val targetType: String?,
    val targetValue: String?
)
