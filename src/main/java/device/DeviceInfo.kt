package device

/** Hardware and software facts about this device, sent with a device registration. */
data class DeviceInfo(
    val hardware: Hardware?,
    val software: Software?,
) {
    data class Hardware(val product: Product?)

    data class Product(val brand: String?, val model: String?)

    data class Software(val osVersion: String?, val appVersion: String?)
}
