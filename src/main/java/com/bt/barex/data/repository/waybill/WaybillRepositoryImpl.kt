/*
 * Fetches waybill pages, a single waybill image and a download link from the report API on the
 * given dispatcher, returning ApiResult instead of throwing. List replies pass through
 * toWaybillPage, which drops unusable items and fills defaults, and formatAddress builds the
 * origin and destination text. Failures of the calls go through toWaybillApiError, which sorts
 * HTTP status codes using only the exception's message, not the error body.
 */
package com.bt.barex.data.repository.waybill

import retrofit2.HttpException
import app.data.remote.ReportApi
import com.bt.barex.data.remote.waybill.model.WaybillRouteEndpointResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillsListResponseDto
import com.google.crypto.tink.shaded.protobuf.r0_2
import dispatch.AppDispatcher
import app.model.Waybill
import app.model.WaybillLicensePlate
import app.model.WaybillImage
import app.model.WaybillPage
import kotlinx.coroutines.withContext
import result.ApiResult
import result.UnknownDataError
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

    /**
     * page and pageSize are forwarded unchanged; the page numbers in the result come from the
     * reply, not from these arguments.
     */
    override suspend fun getWaybills(page: Int, pageSize: Int): ApiResult<WaybillPage> =
        withContext(dispatcher) {
            try {
                ApiResult.Success(api.getWaybills(page, pageSize).toWaybillPage())
            } catch (e: Throwable) {
                ApiResult.Failure(e.toWaybillApiError())
            }
        }

    override suspend fun getWaybillImage(waybillId: String): ApiResult<WaybillImage> =
        withContext(dispatcher) {
            try {
                val dto = api.getWaybillImage(waybillId)
                // Image fields are passed to WaybillImage one to one, with no defaults applied.
                ApiResult.Success(WaybillImage(dto.imageId, dto.fileName, dto.mimeType, dto.fileData))
            } catch (e: Throwable) {
                ApiResult.Failure(e.toWaybillApiError())
            }
        }

    /** A reply without a link is a failure, not an empty link. */
    override suspend fun getWaybillDownloadUrl(waybillId: String): ApiResult<String> =
        withContext(dispatcher) {
            try {
                // The null case is built here rather than thrown, so it carries UnknownDataError
                // instead of passing through toWaybillApiError.
                api.getWaybillDownloadUrl(waybillId).downloadUrl?.let { ApiResult.Success(it) }
                    ?: ApiResult.Failure(UnknownDataError(null))
            } catch (e: Throwable) {
                ApiResult.Failure(e.toWaybillApiError())
            }
        }

    // ── Mapping ───────────────────────────────────────────────────────────────

    private fun WaybillsListResponseDto.toWaybillPage(): WaybillPage {
        // Items are skipped when metadata is missing or its id is null or blank; a null items list
        // gives an empty page.
        val waybills = (items ?: emptyList()).mapNotNull { dto ->
            val metadata = dto.metadata ?: return@mapNotNull null
            // A missing waybill number becomes 0. Below, a missing date, state description or
            // money field likewise becomes an empty string or zero, so only metadata and id decide
            // whether an item is kept.
            val waybillNumber = metadata.waybillNumber ?: 0
            // A missing plate maps to an all-empty WaybillLicensePlate, never null. firstDriverName is
            // taken from drivers.first, and totalCost from financial.totalCost.
            Waybill(
                id                  = metadata.id?.takeIf { it.isNotBlank() } ?: return@mapNotNull null,
                waybillNumber       = waybillNumber,
                waybillSerial       = metadata.waybillSerial,
                waybillDate         = metadata.waybillDate ?: "",
                origin              = dto.route?.origin?.formatAddress(),
                destination         = dto.route?.destination?.formatAddress(),
                cargoName           = dto.cargo?.name,
                firstDriverName     = dto.drivers?.first,
                licensePlate        = dto.vehicle?.licensePlate?.let { lp ->
                    WaybillLicensePlate(
                        series          = lp.series ?: "",
                        letter          = lp.letter ?: "",
                        threeDigits     = lp.threeDigits ?: "",
                        regionCode      = lp.regionCode ?: ""
                    )
                } ?: WaybillLicensePlate(
                    series          = "",
                    letter          = "",
                    threeDigits     = "",
                    regionCode      = ""
                ),
                secondDriverName      = dto.drivers?.second,
                initialFreight      = dto.financial?.initialFreight ?: 0L,
                payableFreight      = dto.financial?.payableFreight ?: 0L,
                totalCost           = dto.financial?.totalCost ?: 0L,
                tc                  = metadata.trackingCode,
                isCanceled          = metadata.state?.isCanceled ?: false,
                showPrint           = metadata.state?.showPrint ?: false,
                waybillState        = metadata.state?.description ?: "",
                waybillStateCode    = metadata.state?.code ?: 0
            )
        }

        // Paging fields missing from the reply default to page 1, size 20 and zero totals; an
        // empty reply gives WaybillPage(empty, 1, 20, 0, 0).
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
        // Trimming first means a whitespace-only city or state counts as absent. For example,
        // state "A" and city " B " give "A ( B )", and both blank give null.
        val city  = this.city?.clean() ?: ""
        val state = this.state?.clean() ?: ""
        return when {
            city.isNotEmpty() && state.isNotEmpty() -> "$state ( $city )"
            city.isNotEmpty()                            -> city
            state.isNotEmpty()                           -> state
            else                                         -> null
        }
    }

    private fun String.clean() = trim()

    // ── Error mapping ────────────────────────────────────────────────────────

    private fun Throwable.toWaybillApiError(): ApiError = when (this) {
        is HttpException -> when (code()) {
            // Unlike the profile mapper, this one reads no error body, so every message is the
            // HTTP status message from message(). 404, 409 and 422 are reported as bad requests
            // with the same default as 400, and 401 and 403 both become AuthError.
            400        -> BadRequestError(message() ?: "درخواست نامعتبر است.")
            401, 403   -> AuthError(message())
            404, 409, 422 -> BadRequestError(message() ?: "درخواست نامعتبر است.")
            429        -> HttpError(code(), message() ?: "تعداد درخواست بیش از حد مجاز است.")
            in 500..599 -> HttpError(code(), message() ?: "خطای سرور رخ داد.")
            else       -> HttpError(code(), message() ?: "خطای نامشخص شبکه.")
        }
        is SerializationException -> UnknownError(this)
        else -> if (r0_2.I(this)) r0_2.M(this) else UnknownError(this)
    }
}
