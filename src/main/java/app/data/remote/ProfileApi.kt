/*
 * Declares the sign-in endpoints as Retrofit suspend calls: requesting and resending a one-time
 * code for a phone, verifying it, reading and submitting the national id, and logging out. Request
 * and resend take the same body type and return the same envelope type. None of these calls is
 * wrapped in Response, so each throws HttpException on a non-2xx reply.
 */
package app.data.remote

import com.bt.barex.data.remote.auth.model.NationalIdStatusResponseDto
import com.bt.barex.data.remote.auth.model.OtpMetaEnvelopeDto
import com.bt.barex.data.remote.auth.model.OtpPhoneRequestDto
import com.bt.barex.data.remote.auth.model.SubmitNationalIdRequestDto
import com.bt.barex.data.remote.auth.model.SubmitNationalIdResponseDto
import com.bt.barex.data.remote.auth.model.VerifyOtpRequestDto
import com.bt.barex.data.remote.auth.model.VerifyOtpResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The auth service AuthRepositoryImpl calls as authApi: one-time code by phone, national id, logout.
 * The token refresh ("v1/Auth/refresh-token") goes through RefreshTokenRemoteDataSource, not here.
 */
interface ProfileApi {

    /**
     * Shares its body and result types with resendOtp; only the path differs.
     */
    @POST("v1/Auth/request-otp")
    suspend fun sendOtp(@Body request: OtpPhoneRequestDto): OtpMetaEnvelopeDto

    @POST("v1/Auth/resend-otp")
    suspend fun resendOtp(@Body request: OtpPhoneRequestDto): OtpMetaEnvelopeDto

    @POST("v1/Auth/verify-otp")
    suspend fun verifyOtp(@Body request: VerifyOtpRequestDto): VerifyOtpResponseDto

    @GET("v1/Auth/national-id/status")
    suspend fun getNationalIdStatus(): NationalIdStatusResponseDto

    /**
     * The status read above and this submit use separate paths under the same national-id segment.
     */
    @POST("v1/Auth/national-id")
    suspend fun submitNationalId(@Body request: SubmitNationalIdRequestDto): SubmitNationalIdResponseDto

    /**
     * Returns Unit, so only the absence of an exception signals that logout went through.
     */
    @POST("v1/Auth/logout")
    suspend fun logout()
}
