package util

/**
 * The driver's label on the around-me screen: the vehicle types the driver chose, joined, or
 * empty when the driver has no truck profile or chose none.
 */
fun formatDriverLabel(hasTruckProfile: Boolean, vehicleTypes: List<Any>): String =
    if (!hasTruckProfile) "" else vehicleTypes.joinToString("، ")
