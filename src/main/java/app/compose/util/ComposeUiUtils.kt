package app.compose.util

import app.model.DriverPendingAgreement
import com.bt.barex.data.remote.driver.model.DriverPendingAgreementsResponseDto

/** The app's merged helpers (R8 put them in one object); only the members some file calls. */
object ComposeUiUtils {
    /** The driver's pending agreements, field for field, in the server's order. */
    fun toPendingAgreementItems(dto: DriverPendingAgreementsResponseDto): List<DriverPendingAgreement> =
        dto.data.map {
            DriverPendingAgreement(
                contactId = it.contactId,
                cargoId = it.cargoId,
                originCityName = it.originCityName,
                originProvinceName = it.originProvinceName,
                destinationCityName = it.destinationCityName,
                destinationProvinceName = it.destinationProvinceName,
                garroDorName = it.garroDorName,
                priceDisplay = it.priceDisplay,
                relativeTime = it.relativeTime,
            )
        }
}
