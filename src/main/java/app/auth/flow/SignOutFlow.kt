/*
 * Calls the logout endpoint and returns Success(Unit) when it completes, otherwise the throwable
 * mapped by toFailure; this flow clears no local data.
 */
package app.auth.flow

import result.Failure
import result.Result
import result.Success
import com.bt.barex.data.repository.auth.AuthRepositoryImpl

internal class SignOutFlow(
    private val repository: AuthRepositoryImpl,
) {
    suspend operator fun invoke(): Result<Unit> =
        try {
            repository.authApi.logout()
            Success(Unit)
        } catch (t: Throwable) {
            Failure(with(repository) { t.toFailure() })
        }
}
