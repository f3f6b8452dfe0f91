/*
 * Loads one page of road commodities from the review API on the given dispatcher and turns the
 * reply into GarroDor items, returning Success or Failure so that no exception leaves the call.
 */
package com.bt.barex.data.repository.garrodor

import app.data.remote.ReviewApi
import app.model.GarroDor
import com.google.crypto.tink.shaded.protobuf.r0_2
import dispatch.AppDispatcher
import kotlinx.serialization.json.Json
import cargo2.RoadCommoditiesRepository
import kotlinx.coroutines.withContext
import result.Failure
import result.Result
import result.Success
import result.UnknownError

/**
 * The dependencies are kept as properties.
 */
class RoadCommoditiesRepositoryImpl(
    val api: ReviewApi,
    val json: Json,
    val dispatcher: AppDispatcher
): RoadCommoditiesRepository {

    /** Commodities without an id are skipped. Any failure is returned, never thrown. */
    override suspend fun getRoadCommodities(page: Int?, size: Int?, query: String?): Result<List<GarroDor>> =
        withContext(dispatcher) {
            try {
                val response = api.getRoadCommodities(page, size, query)
                // A null data list is read as empty and a null name as an empty string; for
                // example, ids "a" and null give the single item GarroDor("a", "").
                Success(response.data.orEmpty().mapNotNull { dto -> dto.id?.let { GarroDor(it, dto.name.orEmpty()) } })
            } catch (e: Throwable) {
                // Every throwable ends here, whether it comes from the call or from the mapping;
                // any that r0_2.I does not accept become UnknownError.
                Failure(if (r0_2.I(e)) r0_2.M(e) else UnknownError(e))
            }
        }
}
