/*
 * Fetches the national-ID status from the auth API and copies its two flags into NationalIdStatus;
 * any throwable, cancellation included, becomes a Failure through the repository's toFailure
 * extension.
 */
package app.auth.flow

import app.model.NationalIdStatus
import result.Failure
import result.Result
import result.Success
import com.bt.barex.data.repository.auth.AuthRepositoryImpl

internal class NationalIdStatusFlow(
    private val repository: AuthRepositoryImpl,
) {
    suspend operator fun invoke(): Result<NationalIdStatus> =
        try {
            val request = repository.authApi.getNationalIdStatus()
            Success(NationalIdStatus(request.hasNationalId, request.isVerified))
        } catch (t: Throwable) {
            Failure(with(repository) { t.toFailure() })
        }
}
