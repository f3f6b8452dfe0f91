/*
 * Declares the driver-side cargo endpoints as Retrofit suspend calls. There are two list reads, a
 * plain page and a filtered search, and both return the same response type. There is also a detail
 * read by cargo id, a pending-agreements read, and two POSTs that take request DTOs as bodies.
 * Lists page by offset and limit rather than by page number. None of these calls is wrapped in
 * Response, so any non-2xx reply throws HttpException.
 */
package app.data.remote

import com.bt.barex.data.remote.driver.model.CargoReportRequestDto
import com.bt.barex.data.remote.driver.model.DeliveryOutcomeRequestDto
import com.bt.barex.data.remote.driver.model.DriverCargoDetailsResponseDto
import com.bt.barex.data.remote.driver.model.DriverCargosResponseDto
import com.bt.barex.data.remote.driver.model.DriverPendingAgreementsResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The driver's cargo service (DriverCargoRepositoryImpl): suggested cargo pages, filtered search,
 * cargo details, pending agreements, violation reports and delivery outcomes.
 */
interface CityApi {

    /**
     * offset counts items, not pages: with limit 20, the third page asks for offset 40.
     */
    @GET("v1/driver/cargos")
    suspend fun getCargos(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): DriverCargosResponseDto

    /** Null filters are left out of the query. statuses repeats the key once per value. */
    @GET("v1/driver/cargos/search")
    suspend fun searchCargos(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String?,
        @Query("car-request-type-id") carRequestTypeId: String?,
        @Query("origin-node-id") originNodeId: String?,
        @Query("destination-node-id") destinationNodeId: String?,
        @Query("sort-by") sortBy: String?,
        @Query("origin-latitude") originLatitude: Double?,
        @Query("origin-longitude") originLongitude: Double?,
        @Query("radius") radius: Double?,
        @Query("statuses") statuses: List<String>?,
        @Query("include-count") includeCount: Boolean?,
    ): DriverCargosResponseDto

    /**
     * cargoId fills the {cargoId} path segment and is URL-encoded by Retrofit.
     */
    @GET("v1/driver/cargos/{cargoId}")
    suspend fun getCargoDetails(@Path("cargoId") cargoId: String): DriverCargoDetailsResponseDto

    /**
     * Takes no parameters; unlike the Response-wrapped calls in this package, a non-2xx reply
     * throws here.
     */
    @GET("v1/driver/pending-agreements")
    suspend fun getPendingAgreements(): DriverPendingAgreementsResponseDto

    /**
     * Returns Unit, so success is only the absence of an exception; the DTO goes out as the
     * request body.
     */
    @POST("v1/driver/cargo-reports")
    suspend fun reportCargo(@Body request: CargoReportRequestDto)

    /**
     * Both the path id and the body are required; a non-2xx reply throws, and there is nothing to
     * read on success.
     */
    @POST("v1/driver/cargos/{cargoId}/delivery-outcome")
    suspend fun submitDeliveryOutcome(
        @Path("cargoId") cargoId: String,
        @Body request: DeliveryOutcomeRequestDto,
    )
}
