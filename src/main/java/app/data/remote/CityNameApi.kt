package app.data.remote

import com.bt.barex.data.remote.driver.model.DriverNationalIdUpdateRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * The driver's profile service (DriverProfileRepositoryImpl). Response<Unit> hands the caller the
 * status, so a non-2xx reply does not throw.
 */
interface CityNameApi {

    @PUT("v1/driver/national-id")
    suspend fun updateNationalId(@Body request: DriverNationalIdUpdateRequestDto): Response<Unit>
}
