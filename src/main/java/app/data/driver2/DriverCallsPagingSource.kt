package app.data.driver2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.driver.DriverCallsApi
import app.model.DriverCall
import app.ui.components.UiHelpers

class DriverCallsPagingSource(
    private val api: DriverCallsApi,
    private val result: String?,
    private val onLatestAgreed: ((DriverCall?) -> Unit)?
) : PagingSource<Int, DriverCall>() {
    /**
     * A null refresh key makes every refresh load from the first call.
     */
    override fun getRefreshKey(state: PagingState<Int, DriverCall>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DriverCall> {
        // Keys are item offsets (the API's Offset), and a null key means the initial load.
        val offset = params.key ?: 0
        return try {
            val response = api.getDriverCalls(offset, params.loadSize, result)
            val calls = response.data.map { dto -> UiHelpers.toCallSummary(dto) }
            val hasNext = response.meta?.hasNextPage ?: false
            // side-effect: report the latest agreed call (or null) on the first page
            if (offset == 0) {
                val recommendedCall = response.latestAgreed?.let { UiHelpers.toCallSummary(it) }
                onLatestAgreed?.invoke(recommendedCall)
            }
            // The next page starts after the calls loaded so far (the first load asks for more than
            // a page), and only if hasNextPage is true. Missing meta ends paging.
            LoadResult.Page(
                data = calls,
                prevKey = if (offset == 0) null else maxOf(offset - params.loadSize, 0),
                nextKey = if (hasNext) offset + calls.size else null
            )
        } catch (e: retrofit2.HttpException) {
            LoadResult.Error(e)
        } catch (e: java.io.IOException) {
            LoadResult.Error(e)
        }
    }
}
