package ui

/**
 * Which failure picture a waybill screen shows: NETWORK the lost-connection one, SERVER the
 * service-unavailable one.
 */
enum class ErrorType {
    NETWORK,
    SERVER,
}
