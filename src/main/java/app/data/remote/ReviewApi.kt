/*
 * Declares one Retrofit suspend GET for road commodities, with optional paging and a name search.
 */
package app.data.remote

import com.bt.barex.data.remote.garrodor.model.RoadCommoditiesResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

/** Road commodities, paged and searchable by name (RoadCommoditiesRepositoryImpl). */
interface ReviewApi {

    /**
     * Every parameter is nullable, and Retrofit omits null query values, so an all-null call sends
     * no query string.
     */
    @GET("v1/road-commodities")
    suspend fun getRoadCommodities(
        @Query("page") page: Int?,
        @Query("page-size") pageSize: Int?,
        @Query("name") query: String?,
    ): RoadCommoditiesResponseDto
}
