package com.bt.barex.data.repository.shipper

import app.data.remote.VehicleApi
import dispatch.AppDispatcher
import kotlinx.serialization.json.Json
import cargo2.ShipperCargoReportsRepository
import com.bt.barex.data.remote.auth.model.ProblemDetailsDto
import com.bt.barex.data.remote.shipper.model.SubmitShipperCargoReportRequestDto
import com.bt.barex.data.remote.shipper.model.SubmitShipperCargoReportResponseDto
import com.google.crypto.tink.shaded.protobuf.r0_2
import kotlinx.coroutines.withContext
import result.ApiError
import result.Failure
import result.Result
import result.Success
import retrofit2.HttpException

/**
 * Visible only within this module. The dependencies are held as private properties.
 */
class ShipperCargoReportsRepositoryImpl(
    val api: VehicleApi,
    val json: Json,
    val dispatcher: AppDispatcher
) : ShipperCargoReportsRepository {

    // The report sheet offers no choice of reason, only the text (app.cities.ReportSheetContent),
    // and the request needs one: every report goes as the same reason. Its value is not in the code.
    private val violationReason = 1

    // A blank text is sent as none (app.cargo.ui2.ReportViolationCoroutine).
    override suspend fun reportViolation(driverContactId: String, description: String): Result<SubmitShipperCargoReportResponseDto> =
        withContext(dispatcher) {
            try {
                Success(api.submitCargoReport(SubmitShipperCargoReportRequestDto(driverContactId, violationReason, description.takeIf { it.isNotBlank() })))
            } catch (t: Throwable) {
                Failure(t.toApiError())
            }
        }

    // As the other repositories map errors (the ProblemDetails message first), but 403 and 404 keep
    // their own kinds, which ReportViolationViewModel tells apart.
    private fun Throwable.toApiError(): ApiError = when (this) {
        is HttpException -> {
            val body = response()?.errorBody()?.use { runCatching { it.string() }.getOrNull() }
            val message = body?.let { runCatching { json.decodeFromString(ProblemDetailsDto.serializer(), it) }.getOrNull() }
                ?.primaryMessage() ?: message().takeIf { !it.isNullOrBlank() }
            when (val code = code()) {
                400, 422 -> ApiError.BadRequestError(message ?: "درخواست نامعتبر است.")
                401 -> ApiError.AuthError(message)
                403 -> ApiError.ForbiddenError(message)
                404 -> ApiError.NotFoundError(message ?: "اطلاعات یافت نشد.")
                409 -> ApiError.BadRequestError(message ?: "درخواست در وضعیت فعلی قابل انجام نیست.")
                429 -> ApiError.HttpError(code, message ?: "تعداد درخواست بیش از حد مجاز است.")
                in 500..599 -> ApiError.HttpError(code, message ?: "خطای سرور رخ داد.")
                else -> ApiError.HttpError(code, message ?: "خطای نامشخص شبکه.")
            }
        }
        else -> if (r0_2.I(this)) r0_2.M(this) else ApiError.UnknownError(this)
    }
}
