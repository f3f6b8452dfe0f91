package app.model

/** Whether the user has given a national id, and whether it has been verified. */
data class NationalIdStatus(
    val hasNationalId: Boolean,
    val isVerified: Boolean,
)
