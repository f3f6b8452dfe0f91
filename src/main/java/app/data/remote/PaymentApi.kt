package app.data.remote

import com.bt.barex.data.remote.midarex.model.MidaRexStatusResponseDto
import com.bt.barex.data.remote.midarex.model.SubmitMidaRexRequestDto
import com.bt.barex.data.remote.midarex.model.SubmitMidaRexResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Price inquiries (MidaRexRepositoryImpl). Under the base URL ".../api/" these are
 * POST /api/v1/price-inquiries and GET /api/v1/price-inquiries/{id}/status, as the code logs them.
 */
interface PaymentApi {

    @POST("v1/price-inquiries")
    suspend fun submitMidaRex(@Body request: SubmitMidaRexRequestDto): SubmitMidaRexResponseDto

    @GET("v1/price-inquiries/{id}/status")
    suspend fun getMidaRexStatus(@Path("id") requestId: String): MidaRexStatusResponseDto
}
