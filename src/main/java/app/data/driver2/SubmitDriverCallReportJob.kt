/*
 * Posts an agreement-status report for one call and returns the created report's id as Success.
 * Every Throwable becomes a Failure carrying an ApiError, and HTTP errors keep their status code
 * and message.
 */
package app.data.driver2

import app.model.AgreementStatus
import app.model.DriverCallReportResult
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.google.crypto.tink.shaded.protobuf.r0_2
import retrofit2.HttpException
import result.ApiError
import result.Failure
import result.HttpError
import result.Result
import result.Success
import result.UnknownError

class SubmitDriverCallReportJob(
    private val repository: DriverCallsRepositoryImpl,
    private val callId: String,
    private val status: AgreementStatus
) {
    suspend fun run(): Result<DriverCallReportResult> = try {
        val api = repository.api
        val dto = api.postDriverCallReport(
            callId,
            DriverCallReportRequestDto(
                when (status) {
                    AgreementStatus.AGREED -> "Agreed"
                    AgreementStatus.REJECTED -> "Rejected"
                    AgreementStatus.NO_ANSWER -> "NoAnswer"
                    AgreementStatus.OTHER -> "Other"
                    AgreementStatus.PENDING -> "Pending"
                    AgreementStatus.UNKNOWN -> "Unknown"
                }
            )
        )
        Success(DriverCallReportResult(dto.id))
    } catch (t: Throwable) {
        Failure(t.toApiError())
    }

    /**
     * An HttpException keeps code() and message(); any other throwable goes through r0_2's check,
     * with UnknownError wrapping the original throwable as the fallback.
     */
    private fun Throwable.toApiError(): ApiError = when (this) {
        is HttpException -> HttpError(code = code(), message = message())
        else -> if (r0_2.I(this)) r0_2.M(this) else UnknownError(this)
    }
}
