/*
 * Retrofit interface for driver call records. getDriverCalls fetches a page selected by the
 * Offset, Limit and Result query parameters. postDriverCallReport posts a report body under the
 * given cargo id in the path.
 */
package app.data.driver;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto;
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportResponseDto;
import com.bt.barex.data.remote.driver.calls.model.DriverCallsResponseDto;

public interface DriverCallsApi {
   /**
    * The trailing Continuation makes each method a Kotlin suspend function, and the Object return
    * carries either the response or the suspension marker.
    */
   @GET("v1/driver-calls")
   Object getDriverCalls(@Query("Offset") int offset, @Query("Limit") int limit, @Query("Result") String result, Continuation<? super DriverCallsResponseDto> continuation);

   @POST("v1/cargos/{cargoId}/driver-calls")
   Object postDriverCallReport(@Path("cargoId") String cargoId, @Body DriverCallReportRequestDto request, Continuation<? super DriverCallReportResponseDto> continuation);
}
