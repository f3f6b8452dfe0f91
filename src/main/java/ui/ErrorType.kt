package ui

/**
 * Which failure picture a waybill screen shows.
 */
enum class ErrorType {
    NETWORK,
    SERVER,
    NO_CONNECTION,
    SERVICE_UNAVAILABLE,
}
