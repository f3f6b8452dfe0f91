/*
 * Submits a digits-only national ID and turns the reply into a Result: the server message on
 * success, a BadRequestError when success is false, and toFailure for thrown errors.
 */
package app.auth.flow

import result.BadRequestError
import result.Failure
import result.Result
import result.Success
import com.bt.barex.data.remote.auth.model.SubmitNationalIdRequestDto
import com.bt.barex.data.repository.auth.AuthRepositoryImpl

internal class SubmitNationalIdFlow(
    private val repository: AuthRepositoryImpl,
    private val nationalId: String,
) {

    suspend operator fun invoke(): Result<String> = try {
        // For example, "12-34 56" is sent as "123456"; input with no digits is sent as an empty
        // string.
        val cleanNationalId = nationalId.filter { it.isDigit() }
        val request = SubmitNationalIdRequestDto(nationalId = cleanNationalId)
        val response = repository.authApi.submitNationalId(request)

        // When message is null, each branch uses its own fixed fallback text.
        if (response.success) {
            Success(response.message ?: "\u06a9\u062f \u0645\u0644\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f")
        } else {
            Failure(BadRequestError(response.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u06a9\u062f \u0645\u0644\u06cc"))
        }
    } catch (t: Throwable) {
        Failure(with(repository) { t.toFailure() })
    }
}
