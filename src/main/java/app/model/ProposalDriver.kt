/*
 * Driver details attached to a proposal; every field may be null.
 */
package app.model

data class ProposalDriver(
    val fullName: String?,
    val phoneNumber: String?,
    val profileImageUrl: String?
)
