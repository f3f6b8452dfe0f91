/*
 * Gathers one cargo listing's description, status, timestamps, contact, route, commodity and
 * capacity, plus nullable price, distance, fleet count, loader type and visit count.
 */
package app.model

data class MyCargoSummary(
    val id: String,
    val description: String?,
    val status: String?,
    val statusText: String?,
    val createdAt: String?,
    val publishedAt: String?,
    val expiresAt: String?,
    val contact: MyCargoContact,
    val route: MyCargoRoute,
    val commodity: MyCargoCommodity,
    val capacity: MyCargoCapacity,
    val price: MyCargoPrice?,
    val distanceInKilometers: Double?,
    val requiredFleetCount: Int?,
    val loaderType: String?,
    val visitCount: Int?
)
