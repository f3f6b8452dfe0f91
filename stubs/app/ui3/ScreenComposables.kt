// Stand-in for the merged object app.ui3.ScreenComposables while its own file (src/main/java/app/ui3/ScreenComposables.kt) cannot compile: toCargoModel and toCargoListModel, the members code outside it calls, as that file writes them; it goes when the file compiles.
package app.ui3

import app.model.DriverCargo
import app.model.DriverCargoCapacity
import app.model.DriverCargoEngagement
import app.model.DriverCargoFairPrice
import app.model.DriverCargoMeta
import cargo.DriverCargoPendingAgreements
import app.model.DriverCargoPrice
import app.model.DriverCargoRating
import app.model.DriverCargoRoute
import app.model.DriverCargoSummary
import cargo.DriverCargosResult
import com.bt.barex.data.remote.driver.model.DriverCargoDataDto
import com.bt.barex.data.remote.driver.model.DriverCargosResponseDto
import kotlinx.serialization.json.JsonPrimitive

object ScreenComposables {
    fun toCargoModel(
        dto: DriverCargoDataDto
    ): DriverCargo {
        val attributes = dto.attributes
        val route = attributes.route
        val capacity = attributes.capacity
        // distanceText keeps the server text as received, only trimmed. distanceValue below is the
        // parsed number, so the two can differ in digits and separators. A non-primitive JSON
        // value leaves both null.
        val distanceText = (attributes.distanceInKilometers as? JsonPrimitive)?.content?.trim()
            ?.takeIf { it.isNotBlank() }

        // Arabic-Indic and Persian digits are mapped to ASCII before parsing
        val distanceValue: Double? = (attributes.distanceInKilometers as? JsonPrimitive)?.let { primitive ->
            val trimmed = primitive.content.trim()
            if (trimmed.isBlank()) {
                null
            } else {
                // U+0660..U+0669 and U+06F0..U+06F9 are both mapped by offset to '0'..'9'; every
                // other character is copied as is.
                val builder = StringBuilder(trimmed.length)
                for (ch in trimmed) {
                    builder.append(
                        when (ch) {
                            in '\u0660'..'\u0669' -> '0' + (ch - '\u0660')
                            in '\u06f0'..'\u06f9' -> '0' + (ch - '\u06f0')
                            else -> ch
                        }
                    )
                }
                val normalized = builder.toString()
                // A comma is always read as a decimal point, so "1,250" becomes 1.25. If the whole
                // string doesn't parse, the first signed number inside it is used: "12,5 km" gives
                // 12.5, and text with no digits gives null.
                normalized.replace(',', '.').toDoubleOrNull()
                    ?: Regex("-?\\d+(?:[.,]\\d+)?").find(normalized)?.value?.replace(',', '.')?.toDoubleOrNull()
            }
        }

        // Missing nullable flags become false, and a missing otherCargos becomes an empty list.
        // Other missing objects stay null.
        return DriverCargo(
            dto.id,
            attributes.description,
            attributes.contact?.phoneNumber,
            DriverCargoRoute(
                route?.originCityName,
                route?.originProvinceName,
                route?.destinationCityName,
                route?.destinationProvinceName
            ),
            attributes.commodity?.garroDorName,
            attributes.isFreightCompany ?: false,
            DriverCargoCapacity(
                capacity?.mode,
                capacity?.isFreeTon ?: false,
                capacity?.weightInTons
            ),
            attributes.calculatedPrice?.let { calculatedPrice ->
                DriverCargoPrice(
                    calculatedPrice.display,
                    calculatedPrice.numericValue,
                    calculatedPrice.pricingModel
                )
            },
            attributes.otherCargos?.map { otherCargo ->
                DriverCargoSummary(
                    otherCargo.originCityName,
                    otherCargo.destinationCityName
                )
            } ?: emptyList(),
            distanceText,
            distanceValue,
            attributes.requiredFleetCount,
            attributes.shipperRating?.let { shipperRating ->
                DriverCargoRating(
                    shipperRating.isAvailable ?: false,
                    shipperRating.rate
                )
            },
            attributes.fairPriceScore?.let { fairPriceScore ->
                DriverCargoFairPrice(
                    fairPriceScore.isAvailable ?: false,
                    fairPriceScore.value,
                    fairPriceScore.minPrice,
                    fairPriceScore.maxPrice
                )
            },
            attributes.hasDriverContacted ?: false,
            attributes.lastDriverContactSummary,
            attributes.driverEngagement?.let { driverEngagement ->
                DriverCargoEngagement(
                    driverEngagement.callResult,
                    driverEngagement.callResultText,
                    driverEngagement.deliveryOutcome,
                    driverEngagement.deliveryOutcomeText
                )
            }
        )
    }

    fun toCargoListModel(
        dto: DriverCargosResponseDto
    ): DriverCargosResult {
        // Each cargo goes through toCargoModel. A missing pendingAgreements stays null in the
        // meta.
        val cargos = dto.data.map { data -> toCargoModel(data) }
        val meta = dto.meta
        return DriverCargosResult(
            cargos,
            DriverCargoMeta(
                meta.limit,
                meta.offset,
                meta.hasMore,
                meta.nextOffset,
                meta.count,
                meta.pendingAgreements?.let { pendingAgreements ->
                    DriverCargoPendingAgreements(pendingAgreements.hasData)
                },
                meta.hasTruckProfile
            )
        )
    }

    /**
     * Only U+06F0..U+06F9 are replaced. U+0660..U+0669 pass through unchanged, unlike the parsing
     * in toCargoModel.
     */
    fun toAsciiDigits(text: String): String {
        val persianDigits = arrayOf(
            "\u06f0", "\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8",
            "\u06f9"
        )
        val asciiDigits = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
        var result = text
        for (i in 0 until 10) {
            result = result.replace(persianDigits[i], asciiDigits[i])
        }
        return result
    }
}
