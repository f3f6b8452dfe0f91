package com.bt.barex.data.repository.waybill

import retrofit2.HttpException
import app.data.remote.ReportApi
import com.bt.barex.data.remote.waybill.model.WaybillRouteEndpointResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillsListResponseDto
import com.google.crypto.tink.shaded.protobuf.r0_2
import dispatch.AppDispatcher
import app.model.Waybill
import app.model.WaybillLicensePlate
import app.model.WaybillPage
import kotlinx.serialization.SerializationException
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.HttpError
import result.UnknownError
import cargo2.WaybillRepository

/**
 * WaybillRepositoryImpl — maps waybill list responses and errors to domain models.
 */
class WaybillRepositoryImpl(
    val api: ReportApi,
    val dispatcher: AppDispatcher,
) : WaybillRepository {

    // ── Mapping ───────────────────────────────────────────────────────────────

    private fun WaybillsListResponseDto.toWaybillPage(): WaybillPage {
        // Entries without metadata, or with a null or blank id, are dropped. The page can
        // therefore hold fewer items than the response.
        val waybills = (items ?: emptyList()).mapNotNull { dto ->
            val metadata = dto.metadata ?: return@mapNotNull null
            // A missing number becomes 0, so callers cannot tell it from a real 0.
            val waybillNumber = metadata.waybillNumber ?: 0
            // A missing plate maps to an all-empty WaybillLicensePlate, never null. driverName is
            // taken from drivers.first, and payToDriverInitial from totalCost.
            Waybill(
                id                  = metadata.id?.takeIf { it.isNotBlank() } ?: return@mapNotNull null,
                waybillNumber       = waybillNumber,
                waybillSerial       = metadata.waybillSerial,
                waybillDate         = metadata.waybillDate ?: "",
                senderCity          = dto.route?.origin?.formatAddress(),
                receiverCity        = dto.route?.destination?.formatAddress(),
                loadTypeName        = dto.cargo?.name,
                driverName          = dto.drivers?.first,
                licensePlate        = dto.vehicle?.licensePlate?.let { lp ->
                    WaybillLicensePlate(
                        series          = lp.series ?: "",
                        letter          = lp.letter ?: "",
                        threeDigitsPart = lp.threeDigits ?: "",
                        regionCode      = lp.regionCode ?: ""
                    )
                } ?: WaybillLicensePlate(
                    series          = "",
                    letter          = "",
                    threeDigitsPart = "",
                    regionCode      = ""
                ),
                privavanName          = dto.drivers?.second,
                totalValueToSender  = dto.financial?.initialFreight ?: 0L,
                payToDriver         = dto.financial?.payableFreight ?: 0L,
                payToDriverInitial  = dto.financial?.totalCost ?: 0L,
                trackingCode        = metadata.trackingCode,
                isCanceled          = metadata.state?.isCanceled ?: false,
                showPrint           = metadata.state?.showPrint ?: false,
                stateDescription    = metadata.state?.description ?: "",
                stateCode           = metadata.state?.code ?: 0
            )
        }

        // Missing paging fields default to page 1, size 20 and zero totals.
        return WaybillPage(
            items       = waybills,
            page        = page ?: 1,
            pageSize    = pageSize ?: 20,
            totalCount  = totalCount ?: 0,
            totalPages  = totalPages ?: 0
        )
    }

    /** Formats as "state ( city )", or whichever of the two is present. */
    private fun WaybillRouteEndpointResponseDto.formatAddress(): String? {
        val city  = this.city?.clean() ?: ""
        val state = this.state?.clean() ?: ""
        // For example, state "A" with city " B " gives "A ( B )". City alone gives "B". Both blank
        // gives null.
        return when {
            city.isNotEmpty() && state.isNotEmpty() -> "$state ( $city )"
            city.isNotEmpty()                            -> city
            state.isNotEmpty()                           -> state
            else                                         -> null
        }
    }

    /**
     * Trimming makes whitespace-only values empty, so they count as absent.
     */
    private fun String.clean() = trim()

    // ── Error mapping ────────────────────────────────────────────────────────

    private fun Throwable.toWaybillApiError(): ApiError = when (this) {
        is HttpException -> when (code) {
            // 400, 404, 409 and 422 all become BadRequestError with the same fallback. 401 and 403
            // keep a possibly null message.
            400        -> BadRequestError(errorMessage ?: "درخواست نامعتبر است.")
            401, 403   -> AuthError(errorMessage)
            404, 409, 422 -> BadRequestError(errorMessage ?: "درخواست نامعتبر است.")
            429        -> HttpError(code, errorMessage ?: "تعداد درخواست بیش از حد مجاز است.")
            in 500..599 -> HttpError(code, errorMessage ?: "خطای سرور رخ داد.")
            else       -> HttpError(code, errorMessage ?: "خطای نامشخص شبکه.")
        }
        is SerializationException -> UnknownError(this)
        else -> if (r0_2.I(this)) r0_2.M(this) else UnknownError(this)
    }
}
