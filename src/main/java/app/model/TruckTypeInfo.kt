package app.model

/**
 * A truck (privavan) type as the MidaRex screens list it: server id (typeId), numeric code and display name.
 */
data class TruckTypeInfo(
    val typeId: String,
    val code: Long,
    val name: String,
)
