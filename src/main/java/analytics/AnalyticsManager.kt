package analytics

/**
 * Events and user properties for analytics; FirebaseAnalyticsManager sends them to Firebase.
 */
interface AnalyticsManager {
    fun logEvent(name: String, params: Map<String, Any?>? = null)

    fun setUserId(userId: String?)

    fun setUserProperty(name: String, value: String)

    fun logError(name: String, message: String?, params: Map<String, Any?>? = null)
}
