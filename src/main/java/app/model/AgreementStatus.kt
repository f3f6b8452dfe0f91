package app.model

/**
 * How a driver's call about a cargo ended, as reported by the driver (ContactReportVM) and shown
 * under the call tabs; the name is what the backend stores.
 */
enum class AgreementStatus {
    AGREED,
    PENDING,
    REJECTED,
    OTHER,
    NO_ANSWER,
    UNKNOWN,
}
