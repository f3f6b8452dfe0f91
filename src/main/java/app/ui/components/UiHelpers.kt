package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.AgreementStatus
import app.model.DriverCall
import app.model.MidaRexStatusResponse
import com.bt.barex.data.remote.driver.calls.model.DriverCallDto
import com.bt.barex.data.remote.midarex.model.MidaRexStatusResponseDto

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

    /**
     * A price inquiry's status payload as the MidaRex screens read it: a missing id reads "", a
     * missing status 0 and missing flags false (not finished, not successful).
     */
    fun toMidaRexStatus(dto: MidaRexStatusResponseDto): MidaRexStatusResponse = MidaRexStatusResponse(
        requestId = dto.requestId.orEmpty(),
        status = dto.status ?: 0,
        statusName = dto.statusName,
        isFinished = dto.isFinished ?: false,
        isSuccess = dto.isSuccess ?: false,
        distance = dto.distance,
        price = dto.price,
        priceFormatted = dto.priceFormatted,
        message = dto.message,
        errorCode = dto.errorCode,
        retryCount = dto.retryCount,
        createdAtUtc = dto.createdAtUtc,
        completedAtUtc = dto.completedAtUtc,
    )

    /** The map-pin icon of the origin and destination pickers. */
    fun getLocationIcon(): ImageVector = Icons.Filled.LocationOn

    /** The destination step of the create-cargo graph under the name its restart lambda (CargoDialogAction kind 2) calls. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun CreateCargoLayout(
        onBack: () -> Unit,
        onContinue: () -> Unit,
        onCancel: () -> Unit,
        model: com.bt.barex.feature.list.createcargo.CreateCargoViewModel,
    ) = app.cargo.options.CreateCargoOptionsScreen(onBack, onContinue, onCancel, model)
}
