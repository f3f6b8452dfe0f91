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
     * A null refresh key makes every refresh load from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DriverCall>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DriverCall> {
        // Pages are 1-based, and a null key means the initial load.
        val page = params.key ?: 1
        return try {
            val response = api.getDriverCalls(page, params.loadSize, result)
            val calls = response.data.map { dto -> UiHelpers.toCallSummary(dto) }
            val hasNext = response.meta?.hasNextPage ?: false
            // side-effect: report the latest agreed call (or null) on the first page
            if (page == 1) {
                val recommendedCall = response.latestAgreed?.let { UiHelpers.toCallSummary(it) }
                onLatestAgreed?.invoke(recommendedCall)
            }
            // For example, page 3 gives prevKey 2, and nextKey 4 only if hasNextPage is true.
            // Missing meta ends paging.
            LoadResult.Page(
                data = calls,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (hasNext) page + 1 else null
            )
        } catch (e: retrofit2.HttpException) {
            LoadResult.Error(e)
        } catch (e: java.io.IOException) {
            LoadResult.Error(e)
        }
    }
}
