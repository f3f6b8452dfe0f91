/*
 * Fetches the body type catalog from api.getBodyTypes and parses it with parseBodyTypeCatalog. It
 * follows the same flow as fetchTruckProfileCatalog: thrown errors go through mapException, a bad
 * status goes through mapErrorResponse, and a missing or unparsed body becomes UnknownDataError.
 */
package truck

import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import app.model.VehicleCatalog
import result.ApiResult
import result.UnknownDataError

internal object FetchTruckProfileSummaryContinuation {
  internal suspend fun TruckProfileRepositoryImpl.fetchTruckProfileSummary(): ApiResult<VehicleCatalog> {
    val response = try {
      api.getBodyTypes()
    } catch (throwable: Throwable) {
      return ApiResult.Failure(mapException(throwable))
    }
    if (response.isSuccessful) {
      val raw = response.body()?.readResponseBody()
      val catalog = raw?.let {
        try {
          parseBodyTypeCatalog(it)
        } catch (throwable: Throwable) {
          return ApiResult.Failure(mapException(throwable))
        }
      }
      return catalog?.let { ApiResult.Success(it) }
        ?: ApiResult.Failure(UnknownDataError(null))
    }
    return ApiResult.Failure(mapErrorResponse(response))
  }
}
