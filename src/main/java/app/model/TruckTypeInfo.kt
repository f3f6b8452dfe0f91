package app.model

/**
 * A truck (privavan) type as the MidaRex screens list it: server id, numeric code and display name.
 */
data class TruckTypeInfo(
    val id: String,
    val code: Long,
    val name: String,
)
