package cargo2

import androidx.paging.PagingData
import app.model.DriverCall
import kotlinx.coroutines.flow.Flow

/** A driver's calls (DriverCallsRepositoryImpl); the paging source and report job use its api. */
interface CallRepository {
    /** All of the driver's calls, newest first, a page at a time. */
    fun getPelsaNex(): Flow<PagingData<DriverCall>>
}
