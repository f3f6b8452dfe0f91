/*
 * Declares the geography reads as Retrofit suspend GETs: provinces filtered by name, and cities
 * paged and filtered by province and name.
 */
package app.data.remote

import com.bt.barex.data.remote.geography.model.CitiesResponseDto
import com.bt.barex.data.remote.geography.model.ProvincesResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

/** Provinces and cities (GeographyRepositoryImpl). Null or absent filters are left out. */
interface BidApi {

    @GET("v1/provinces")
    suspend fun getProvinces(@Query("name") name: String?): ProvincesResponseDto

    /**
     * page and page-size are non-null, so each request carries them; the Kotlin parameter query is
     * sent under the key name.
     */
    @GET("v1/cities")
    suspend fun getCities(
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int,
        @Query("province-id") provinceId: String?,
        @Query("name") query: String?,
    ): CitiesResponseDto
}
