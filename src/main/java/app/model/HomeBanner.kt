/*
 * One home banner; its id, image address and target may each be null.
 */
package app.model

data class HomeBanner(
    val id: String?,
    val imageUrl: String?,
    val target: HomeBannerTarget?
)
