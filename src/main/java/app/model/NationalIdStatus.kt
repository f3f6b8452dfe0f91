package app.model

/**
 * The server's national id status: registered when the user has a national id on file,
 * verified once it has been checked. SplashVM routes on registered.
 */
data class NationalIdStatus(
    val registered: Boolean,
    val verified: Boolean
)
