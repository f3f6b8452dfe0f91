/*
 * Feeds a Paging list of cargo summaries from a page-numbered API. load turns the page key into a
 * request and sets neighbouring keys from the hasPrevious and hasNext flags in the mapped
 * response. getRefreshKey recovers a key near the scroll position after invalidation.
 */
package d4

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.model.MyCargoSummary as CargoListItem
import mapping.toCargoList
import app.cargo.remote.CargoApi
import retrofit2.HttpException
import java.io.IOException

class CargoPagingSource(
    private val api: CargoApi
) : PagingSource<Int, CargoListItem>() {

    override fun getRefreshKey(state: PagingState<Int, CargoListItem>): Int? {
        val anchor = state.anchorPosition ?: return null
        if (state.pages.all { it.data.isEmpty() }) return null
        // Locate the page that holds the anchor position (the first page for a leading placeholder;
        // PagingState keeps its placeholder count private, closestPageToPosition does this walk).
        val page = state.closestPageToPosition(anchor) ?: return null
        // Example: a page loaded as key 3 has prevKey 2 and nextKey 4, so either branch yields 3.
        // A first page has prevKey null and nextKey 2, which gives 2 minus 1, so 1.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CargoListItem> {
        return try {
            // A null key means the initial load, so numbering starts at page 1.
            val page = params.key ?: 1
            val dto = api.getMyCargoList(page, params.loadSize, null, null)
            val paginated = dto.toCargoList()
            LoadResult.Page(
                data = paginated.items,
                prevKey = if (paginated.info.hasPrevious) page - 1 else null,
                nextKey = if (paginated.info.hasNext) page + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
