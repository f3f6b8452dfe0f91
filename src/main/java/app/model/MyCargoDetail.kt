/*
 * Gathers one cargo's full detail: a required id, non-null contact, route, commodity and capacity
 * sections, a nullable price and numeric extras, and lists of body requirements and driver
 * proposals.
 */
package app.model

data class MyCargoDetail(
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
    val loaderImage: String?,
    val visitCount: Int?,
    val bodyRequirements: List<CargoBodyRequirement>,
    val driverProposals: List<CargoDriverProposal>
)
