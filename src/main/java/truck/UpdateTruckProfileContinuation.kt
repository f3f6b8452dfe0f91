/*
 * Builds a TruckProfileUpdateRequestDto from a TruckProfileUpdate, sends it with
 * api.updateTruckProfile and reduces the outcome to ApiResult<Unit>. Each stage writes debug or
 * error lines under the BUGVH tag, covering the request, any exception, the sent method, URL and
 * header names, and the status and error body. An exception from the call maps through
 * mapException. Any 2xx status is Success, and the body is ignored. Every other status goes
 * through mapErrorResponse.
 */
package truck

import android.util.Log
import com.bt.barex.data.remote.truck.model.TruckProfileUpdateRequestDto
import com.bt.barex.data.remote.truck.model.TruckProfileUpdateRequestDto.TruckPayload
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import app.model.TruckProfileUpdate
import result.ApiResult

internal object UpdateTruckProfileContinuation {
  internal suspend fun TruckProfileRepositoryImpl.updateTruckProfile(payload: TruckProfileUpdate): ApiResult<Unit> {
    // The license plate is optional. When it is null, the payload carries null rather than a
    // LicensePlatePayload built from series, letter, threeDigits and regionCode.
    val request = TruckProfileUpdateRequestDto(
      TruckPayload(
        payload.truckTypeId,
        payload.bodyTypeId,
        payload.bodyFeatureId,
        payload.fleetSmartNumber,
        payload.licensePlate?.run { TruckProfileUpdateRequestDto.LicensePlatePayload(series, letter, threeDigits, regionCode) }
      )
    )

    Log.d("BUGVH", "Repository: شروع فراخوانی API")
    Log.d("BUGVH", "Repository: Request DTO = $request")
    Log.d("BUGVH", "Repository: ⚠️ توجه: باید از متد PUT استفاده شود")

    val response = try {
      api.updateTruckProfile(request)
    } catch (throwable: Throwable) {
      Log.e("BUGVH", "Repository: Exception در هنگام فراخوانی API ✗")
      Log.e("BUGVH", "Repository: Exception Type = ${throwable::class.simpleName}")
      Log.e("BUGVH", "Repository: Exception Message = ${throwable.message}")
      Log.e("BUGVH", "Repository: StackTrace = ${throwable.stackTraceToString()}")
      return ApiResult.Failure(mapException(throwable))
    }

    Log.d("BUGVH", "Repository: دریافت پاسخ از سرور")
    Log.d("BUGVH", "Repository: \u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
    // response.raw().request is the request that produced this response, so the logged method and
    // URL are what the HTTP layer actually sent.
    Log.d("BUGVH", "Repository: HTTP Method = ${response.raw().request.method}")
    Log.d("BUGVH", "Repository: URL نهایی = ${response.raw().request.url}")
    // Only header names are logged so that tokens stay out of the log
    Log.d("BUGVH", "Repository: Headers = ${response.raw().request.headers.names()}")
    Log.d("BUGVH", "Repository: \u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")

    Log.d("BUGVH", "Repository: Response Code = ${response.code()}")
    Log.d("BUGVH", "Repository: Response Message = ${response.message()}")

    // Any 2xx status counts as success here, and no response body is read on this path.
    if (response.isSuccessful) {
      Log.d("BUGVH", "Repository: پاسخ موفقیت\u200cآمیز ✓")
      return ApiResult.Success(Unit)
    }

    // This is null when the response has no error body, and the log line then shows null.
    val errorBodyText = response.errorBody()?.string()
    Log.e("BUGVH", "Repository: پاسخ ناموفق ✗")
    Log.e("BUGVH", "Repository: Error Body = $errorBodyText")

    return ApiResult.Failure(mapErrorResponse(response))
  }
}
