/*
 * Wraps an error message as one kind of UpdateResult.
 */
package app.account

data class ErrorResult(val message: String) : UpdateResult
