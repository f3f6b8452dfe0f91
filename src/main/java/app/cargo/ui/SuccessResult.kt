/*
 * Success outcome among the ResultBase variants, carrying a cargoId string.
 */
package app.cargo.ui

data class SuccessResult(val cargoId: String) : ResultBase()
