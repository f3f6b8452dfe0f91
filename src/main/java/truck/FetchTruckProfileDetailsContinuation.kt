/*
 * Fetches the current truck profile and turns the outcome into an ApiResult whose value may be
 * null. Unlike the catalog fetches, a missing profile is not an error here. Thrown exceptions go
 * through mapException, and other failed statuses go through mapErrorResponse.
 */
package truck

import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import app.model.TruckProfile
import result.ApiResult
import result.UnknownDataError

internal object FetchTruckProfileDetailsContinuation {
  internal suspend fun TruckProfileRepositoryImpl.fetchTruckProfileDetails(): ApiResult<TruckProfile?> {
    val response = try {
      api.getTruckProfile()
    } catch (throwable: Throwable) {
      return ApiResult.Failure(mapException(throwable))
    }
    if (response.isSuccessful) {
      val raw = response.body()?.readResponseBody()
      val profile = raw?.let {
        try {
          parseTruckProfile(it)
        } catch (throwable: Throwable) {
          return ApiResult.Failure(mapException(throwable))
        }
      }
      // A missing body gives Success(null); only a body that is present but parses to null counts
      // as UnknownDataError.
      return if (raw != null && profile == null) {
        ApiResult.Failure(UnknownDataError(null))
      } else {
        ApiResult.Success(profile)
      }
    }
    // 404 is reported as a successful empty result
    if (response.code() == 404) {
      return ApiResult.Success(null)
    }
    return ApiResult.Failure(mapErrorResponse(response))
  }
}
