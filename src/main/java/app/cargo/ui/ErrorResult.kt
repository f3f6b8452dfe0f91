/*
 * Failure outcome among the ResultBase variants, carrying a message.
 */
package app.cargo.ui

data class ErrorResult(val message: String) : ResultBase()
