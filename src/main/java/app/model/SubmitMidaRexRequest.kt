/*
 * A flat set of ids plus weight in kilograms and a traffic-load flag; every field is non-null.
 */
package app.model

data class SubmitMidaRexRequest(
    val provinceId: String,
    val originCityId: String,
    val destCityId: String,
    val privavanTypeId: String,
    val garroDorId: String,
    val weightInKg: Double,
    val isTrafficLoad: Boolean
)
