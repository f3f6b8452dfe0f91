/*
 * Holds just the string id of a driver call report result.
 */
package app.model

data class DriverCallReportResult(
    val id: String
)
