package app.model

/** The driver part of the user's profile: smart card, identity approval, photo and truck. */
data class DriverProfile(
    val smartCardNumber: String?,
    val isIdentityApproved: Boolean,
    val hasTruckProfile: Boolean,
    val profileImageUrl: String?,
    val truck: DriverTruckProfile?,
)

/** The driver's truck as the profile shows it: names and plate, no ids. */
data class DriverTruckProfile(
    val licensePlate: LicensePlate?,
    val truckTypeName: String?,
    val truckIconPath: String?,
    val bodyTypeName: String?,
    val bodyFeatureName: String?,
    val fleetSmartNumber: String?,
)

/** The shipper part of the user's profile. */
data class ShipperProfile(
    val profileImageUrl: String?,
)
