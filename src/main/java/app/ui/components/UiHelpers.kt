package app.ui.components

import app.model.AgreementStatus
import app.model.DriverCall
import com.bt.barex.data.remote.driver.calls.model.DriverCallDto

/** Maps the backend's driver-call rows to the calls list's items. */
object UiHelpers {
    /**
     * Route cities win over the flat city names; result keys ("Agreed", "NoAnswer", ...) are read
     * without case, "_" or "-", and anything else is UNKNOWN.
     */
    fun toCallSummary(dto: DriverCallDto): DriverCall = DriverCall(
        id = dto.id,
        cargoId = dto.cargoId,
        originCityName = dto.route?.origin?.city ?: dto.originCityName.orEmpty(),
        originProvinceName = dto.route?.origin?.province,
        destinationCityName = dto.route?.destination?.city ?: dto.destinationCityName.orEmpty(),
        destinationProvinceName = dto.route?.destination?.province,
        distanceInKm = dto.route?.distanceInKm,
        garroDorName = dto.commodity?.name ?: dto.garroDorName,
        capacityMode = dto.capacity?.mode,
        isFreeTon = dto.capacity?.isFreeTon,
        weightInTons = dto.capacity?.weightInTons,
        priceDisplay = dto.calculatedPrice?.display,
        status = dto.status,
        statusText = dto.statusText,
        occurredAtUtc = dto.occurredAtUtc,
        relativeTime = dto.relativeTime,
        result = when (dto.result?.lowercase()?.replace("_", "")?.replace("-", "")) {
            "agreed" -> AgreementStatus.AGREED
            "pending" -> AgreementStatus.PENDING
            "rejected" -> AgreementStatus.REJECTED
            "other" -> AgreementStatus.OTHER
            "noanswer" -> AgreementStatus.NO_ANSWER
            else -> AgreementStatus.UNKNOWN
        },
        phoneNumber = dto.cargoOwnerPhoneNumber ?: dto.legacyPhoneNumber,
        deliveryOutcome = dto.deliveryOutcome?.deliveryOutcome,
        deliveryOutcomeText = dto.deliveryOutcome?.deliveryOutcomeText,
    )
}
