package cargo2

import androidx.paging.PagingData
import app.model.DriverCall
import kotlinx.coroutines.flow.Flow

/** A driver's calls (DriverCallsRepositoryImpl); the paging source and report job use its api. */
interface CallRepository {
    /** All of the driver's calls, newest first, a page at a time; each first page hands the latest agreed call to onLatestAgreed. */
    fun getPelsaNex(onLatestAgreed: ((DriverCall?) -> Unit)? = null): Flow<PagingData<DriverCall>>
}
