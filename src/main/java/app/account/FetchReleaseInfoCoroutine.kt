/*
 * Fetches release info for the given version and publishes it to the view model's UI state. On
 * success it publishes the mapped value, and on failure an ErrorResult with a message built from
 * the error.
 */
package app.account

import app.model.AppReleaseInfo
import result.Failure
import result.Success
import com.bt.barex.data.repository.apprelease.AppReleaseRepositoryImpl
import com.bt.barex.feature.list.account.AppUpdateViewModel
import kotlinx.coroutines.CoroutineScope

internal class FetchReleaseInfoCoroutine(
    val version: String,
    val viewModel: AppUpdateViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank version is sent as "0.0.0"
        val device = if (version.isBlank()) "0.0.0" else version
        // The cast throws if the use case holds any other repository type.
        val repo = viewModel.getAppReleaseInfo.repository as AppReleaseRepositoryImpl
        val result = repo.fetchAppReleaseInfo("Barex", "Android", device)

        when (result) {
            is Success -> viewModel._ui.value = viewModel.mapToUi(result.data as AppReleaseInfo)
            is Failure -> viewModel._ui.value = ErrorResult(viewModel.errorMessage(result.error))
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
