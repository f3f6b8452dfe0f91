package app.model

/**
 * The reason a driver reports a cargo for (a violation); the backend takes it as its code.
 */
data class CargoReport(val code: String)
