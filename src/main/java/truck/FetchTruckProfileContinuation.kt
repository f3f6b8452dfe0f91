/*
 * Fetches the truck type catalog through the repository's api and turns the outcome into an
 * ApiResult. Exceptions from the call or the parser go through mapException, and non-2xx responses
 * go through mapErrorResponse. A successful response with no body, or with a body that parses to
 * null, becomes UnknownDataError.
 */
package truck

import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import app.model.VehicleCatalog
import result.ApiResult
import result.UnknownDataError

internal object FetchTruckProfileContinuation {
  /**
   * Needs a TruckProfileRepositoryImpl as receiver for api, body reading, parsing and error
   * mapping.
   */
  internal suspend fun TruckProfileRepositoryImpl.fetchTruckProfileCatalog(): ApiResult<VehicleCatalog> {
    val response = try {
      api.getTruckTypes()
    } catch (throwable: Throwable) {
      return ApiResult.Failure(mapException(throwable))
    }
    if (response.isSuccessful) {
      val raw = response.body()?.readResponseBody()
      val catalog = raw?.let {
        try {
          parseTruckTypeCatalog(it)
        } catch (throwable: Throwable) {
          // This return leaves the whole function, not only the let lambda.
          return ApiResult.Failure(mapException(throwable))
        }
      }
      return catalog?.let { ApiResult.Success(it) }
        ?: ApiResult.Failure(UnknownDataError(null))
    }
    return ApiResult.Failure(mapErrorResponse(response))
  }
}
