/*
 * Forwards a national ID update to UpdateNationalId on the injected dispatcher, passing this
 * repository instance, and returns its Result unchanged.
 */
package com.bt.barex.data.repository.driver

import app.data.remote.CityNameApi
import app.data.driver2.UpdateNationalId
import cargo2.DriverProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.Result
import kotlinx.serialization.json.Json

class DriverProfileRepositoryImpl(
    val api: CityNameApi,
    val json: Json,
    val dispatcher: CoroutineDispatcher,
) : DriverProfileRepository {
    override suspend fun updateNationalId(nationalId: String): Result<Any> =
        withContext(dispatcher) { UpdateNationalId(this@DriverProfileRepositoryImpl, nationalId) }
}
