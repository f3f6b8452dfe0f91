package vehicleinfo.submit

/** Where a verified login goes next; NavigationActionHandler kind 22 opens the route of each by ordinal. */
enum class LoginDestination { IDENTITY_VERIFICATION, VEHICLE_INFO, LIST }
