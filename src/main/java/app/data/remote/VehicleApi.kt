/*
 * Declares one Retrofit suspend POST that sends a shipper's cargo report as the request body and
 * returns the server's reply.
 */
package app.data.remote

import com.bt.barex.data.remote.shipper.model.SubmitShipperCargoReportRequestDto
import com.bt.barex.data.remote.shipper.model.SubmitShipperCargoReportResponseDto
import retrofit2.http.Body
import retrofit2.http.POST

/** A shipper's report of a driver's violation (ShipperCargoReportsRepositoryImpl). */
interface VehicleApi {

    /**
     * A non-2xx reply throws HttpException, so the response DTO is read only on success.
     */
    @POST("v1/shipper/cargo-reports")
    suspend fun submitCargoReport(
        @Body request: SubmitShipperCargoReportRequestDto,
    ): SubmitShipperCargoReportResponseDto
}
