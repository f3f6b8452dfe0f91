/*
 * Groups user context, a mutable banner list, status and an optional support number.
 */
package app.model

data class HomePage(
    val userContext: UserContext,
    val banners: ArrayList<HomeBanner>,
    val myStatus: HomeMyStatus,
    val supportPhoneNumber: String?
)
