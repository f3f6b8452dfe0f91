package app.verification.ui

/**
 * The national id screen's state (IdentityVerificationViewModel): the digits typed so far, whether
 * a submit is running, and the error or the backend's answer to show.
 */
data class ViewStateHolder(
    val nationalId: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val infoMessage: String? = null,
)
