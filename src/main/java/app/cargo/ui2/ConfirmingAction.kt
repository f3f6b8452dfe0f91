package app.cargo.ui2

/**
 * Represents an ongoing confirmation action
 */
data class ConfirmingAction(
    val contactId: String,
    val isAgreed: Boolean // true for agree, false for decline
)
