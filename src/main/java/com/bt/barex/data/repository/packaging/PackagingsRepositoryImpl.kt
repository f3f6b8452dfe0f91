package com.bt.barex.data.repository.packaging

import app.data.remote.DriverApi
import dispatch.AppDispatcher
import kotlinx.serialization.json.Json
import cargo2.PackagingRepository
import com.bt.barex.data.remote.packaging.model.PackagingDto
import result.isNetworkFailure
import result.toNetworkError
import kotlinx.coroutines.withContext
import result.CargoResult
import result.Failure
import result.Success
import result.UnknownError

/**
 * The api and dispatcher are kept for [getPackagings]; json is not used.
 */
class PackagingsRepositoryImpl(
    val api: DriverApi,
    json: Json,
    val dispatcher: AppDispatcher
) : PackagingRepository {

    /** The packaging types for the cargo form; a null list from the server is an empty one. */
    suspend fun getPackagings(): CargoResult<List<PackagingDto>> = withContext(dispatcher) {
        try {
            Success(api.getPackagings().data.orEmpty())
        } catch (t: Throwable) {
            Failure(if (t.isNetworkFailure()) t.toNetworkError() else UnknownError(t))
        }
    }
}
