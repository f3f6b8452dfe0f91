/*
 * Failure outcome of a query build, holding only its message.
 */
package app.cargo2

data class Error(val message: String) : BuildQueryResult
