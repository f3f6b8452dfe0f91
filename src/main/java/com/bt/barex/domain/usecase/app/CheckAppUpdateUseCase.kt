package com.bt.barex.domain.usecase.app

import app.model.AppUpdateInfo
import app.update.fetchAppUpdateCoroutine
import cargo2.AppUpdateRepository
import com.bt.barex.data.repository.appupdate.AppUpdateRepositoryImpl
import kotlinx.coroutines.withContext
import result.Result

/**
 * Asks the server whether the running version has an update (and whether it is forced). Runs on
 * AppUpdateRepositoryImpl's dispatcher; any other AppUpdateRepository throws ClassCastException.
 */
class CheckAppUpdateUseCase(
    val repository: AppUpdateRepository
) {
    suspend operator fun invoke(currentVersion: String): Result<AppUpdateInfo> {
        val impl = repository as AppUpdateRepositoryImpl
        return withContext(impl.dispatcher) { impl.fetchAppUpdateCoroutine(currentVersion) }
    }
}
