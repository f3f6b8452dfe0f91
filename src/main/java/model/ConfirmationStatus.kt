package model

/** A shipper's answer to a driver's proposal for a cargo. */
enum class ConfirmationStatus {
    UNSPECIFIED,
    AGREED,
    DECLINED,
}
