/*
 * Wraps a single non-null token string in a value type.
 */
package auth

data class UseToken(val token: String)
