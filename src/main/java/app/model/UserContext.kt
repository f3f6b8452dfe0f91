/*
 * Pairs an optional user type with whether a truck profile exists.
 */
package app.model

data class UserContext(
    val userType: String?,
    val hasTruckProfile: Boolean
)
