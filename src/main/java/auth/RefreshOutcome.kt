package auth

/**
 * AuthInterceptor's decision after a 401/403: resend with a token, resend as it was (Retry), or
 * end the session (SignOut).
 */
sealed class RefreshOutcome {
    data class UseToken(val token: String) : RefreshOutcome()
    object Retry : RefreshOutcome()
    object SignOut : RefreshOutcome()
}
