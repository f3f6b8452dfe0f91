/*
 * Declares three waybill reads as Retrofit suspend GETs: a paged list, plus an image and a
 * download link for each waybill, keyed by its id.
 */
package app.data.remote

import com.bt.barex.data.remote.waybill.model.WaybillImageResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillImageUrlResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillsListResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Waybills: the paged list, a waybill's image and its PDF download link (WaybillRepositoryImpl). */
interface ReportApi {

    /**
     * Pages by page number and page size, unlike the offset paging of the driver cargo list.
     */
    @GET("v1/waybills")
    suspend fun getWaybills(
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int,
    ): WaybillsListResponseDto

    /**
     * The waybill id fills the {id} segment; a non-2xx reply throws HttpException.
     */
    @GET("v1/waybills/{id}/image")
    suspend fun getWaybillImage(@Path("id") waybillId: String): WaybillImageResponseDto

    @GET("v1/waybills/{id}/download-url")
    suspend fun getWaybillDownloadUrl(@Path("id") waybillId: String): WaybillImageUrlResponseDto
}
