/*
 * Truck type with a sort key in displayOrder and the ids of its body types; iconPath may be null.
 */
package app.model

data class TruckType(
    val id: String,
    val name: String,
    val displayOrder: Int,
    val bodyTypeIds: List<String>,
    val iconPath: String?
)
