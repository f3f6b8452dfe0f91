package com.bt.barex.data.repository.privavan

import cargo2.PrivavanRepository
import dispatch.AppDispatcher
import app.network.api.PrivavanTypesService

/**
 * PrivavanRepository implementation holding PrivavanTypesService and AppDispatcher.
 */
class PrivavanTypesRepositoryImpl(
    val api: PrivavanTypesService,
    val dispatcher: AppDispatcher,
) : PrivavanRepository {
}
