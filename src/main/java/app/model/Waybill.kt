/*
 * Waybill record whose ID, number, date, state text and code, and license plate are required,
 * while route, cargo, driver names, serial and tc may be null. Freight and cost amounts are Long
 * values, and isCanceled and showPrint are plain flags.
 */
package app.model

data class Waybill(
    val id: String,
    val waybillNumber: Int,
    val waybillSerial: String?,
    val waybillDate: String,
    val origin: String?,
    val destination: String?,
    val cargoName: String?,
    val firstDriverName: String?,
    val waybillState: String,
    val waybillStateCode: Int,
    val secondDriverName: String?,
    val initialFreight: Long,
    val payableFreight: Long,
    val totalCost: Long,
    val tc: String?,
    val isCanceled: Boolean,
    val showPrint: Boolean,
    val licensePlate: WaybillLicensePlate
)
