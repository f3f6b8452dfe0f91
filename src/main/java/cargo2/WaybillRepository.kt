package cargo2

import app.model.WaybillImage
import app.model.WaybillPage
import result.ApiResult

/** Waybills: the paged list, one waybill's image and its PDF link (WaybillRepositoryImpl). */
interface WaybillRepository {
    suspend fun getWaybills(page: Int, pageSize: Int): ApiResult<WaybillPage>

    suspend fun getWaybillImage(waybillId: String): ApiResult<WaybillImage>

    suspend fun getWaybillDownloadUrl(waybillId: String): ApiResult<String>
}
