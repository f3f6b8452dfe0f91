package shipper

/** The wire value of a ConfirmationStatus, sent as {"status": value}. */
enum class ShipperConfirmationCode(val value: String) {
    UNSPECIFIED("Unspecified"),
    AGREED("Agreed"),
    DECLINED("Declined"),
}
