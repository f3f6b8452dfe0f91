package app.data.remote

import com.bt.barex.data.remote.truck.model.TruckProfileUpdateRequestDto
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Truck profile and vehicle catalog (TruckProfileRepositoryImpl). The catalog and profile come
 * back as raw JSON:API documents that the repository parses itself. The Response<...> forms hand
 * the caller the status; the others throw HttpException on a non-2xx reply.
 */
interface LocationApi {

    @GET("v1/vehicle-configurations/truck-types")
    suspend fun getTruckTypes(): Response<ResponseBody>

    @GET("v1/vehicle-configurations/body-types")
    suspend fun getBodyTypes(): Response<ResponseBody>

    @GET("v1/driver/truck-profile")
    suspend fun getTruckProfile(): Response<ResponseBody>

    @PUT("v1/driver/truck-profile")
    suspend fun updateTruckProfile(@Body request: TruckProfileUpdateRequestDto): Response<Unit>

    @GET("v1/drivers/{driverId}/truck-profile")
    suspend fun getDriverActiveProfile(@Path("driverId") driverId: String): ResponseBody

    @GET("v1/vehicle-configurations/truck-types")
    suspend fun getVehicleConfiguration(): ResponseBody

    /** Sets the driver's active truck profile (the same resource and body as updateTruckProfile); the status is read by the caller. */
    @PUT("v1/driver/truck-profile")
    suspend fun setDriverActiveProfile(@Body body: TruckProfileUpdateRequestDto): Response<Unit>

    @GET("v1/vehicle-configurations/body-types")
    suspend fun getVehicleBodyConfiguration(@Query("truck-type-id") truckTypeId: String): ResponseBody
}
