package app.fleet

// Data model for vehicle filter items
data class VehicleFilterItem(
    val truckTypeId: String,
    val truckTypeName: String,
    val bodyTypeId: String,
    val bodyTypeName: String
) {
    /**
     * Joins both ids with ':', e.g. ids "3" and "7" give "3:7".
     */
    fun compositeKey(): String = "$truckTypeId:$bodyTypeId"
}
