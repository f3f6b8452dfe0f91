/*
 * Holds only an optional profile image URL for the shipper.
 */
package app.model

data class ShipperData(
    val profileImageUrl: String?
)
