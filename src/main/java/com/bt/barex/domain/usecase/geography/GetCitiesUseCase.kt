/*
 * Fetches a page of cities from GeographyRepositoryImpl, returning Success with the list or
 * Failure(UnknownError) for any other exception; fetchDefaultCities narrows the untyped result to
 * Result<List<City>>.
 */
package com.bt.barex.domain.usecase.geography

import app.model.City
import cargo2.GeographyRepository
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import result.Failure
import result.Result
import result.Success
import result.UnknownError
import kotlin.coroutines.cancellation.CancellationException

class GetCitiesUseCase(
    val repository: GeographyRepository
) {
    suspend fun fetchCities(page: Int = 1, pageSize: Int = 50, search: String? = null, provinceId: String?): Any {
        return try {
            // A repository of another type fails this cast inside try, so it yields Failure, not a
            // thrown exception.
            val result = (repository as GeographyRepositoryImpl).getCities(page, pageSize, provinceId = provinceId, query = search)
            Success(result)
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates rather than becoming a Failure.
            throw e
        } catch (e: Exception) {
            Failure(UnknownError(e))
        }
    }

    /** The first page of cities of every province whose name matches [prefix] ("" for all), as the city pickers list them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchDefaultCities(prefix: String): Result<List<City>> =
        fetchCities(search = prefix, provinceId = null) as Result<List<City>>
}
