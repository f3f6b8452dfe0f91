/*
 * Exposes the driver's calls as paged data. Each collection builds a Pager with pages of 20, whose
 * source is a new DriverCallsPagingSource over api, given null and the caller's onLatestAgreed
 * callback.
 */
package com.bt.barex.data.repository.driver

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.data.driver.DriverCallsApi
import app.data.driver2.DriverCallsPagingSource
import app.model.DriverCall
import cargo2.CallRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DriverCallsRepositoryImpl(
    val api: DriverCallsApi,
    val dispatcher: CoroutineDispatcher,
) : CallRepository {
    /** Unfiltered (no Result); the latest agreed call goes to onLatestAgreed. */
    override fun getPelsaNex(onLatestAgreed: ((DriverCall?) -> Unit)?): Flow<PagingData<DriverCall>> =
        Pager(PagingConfig(pageSize = 20)) { DriverCallsPagingSource(api, null, onLatestAgreed) }.flow
}
