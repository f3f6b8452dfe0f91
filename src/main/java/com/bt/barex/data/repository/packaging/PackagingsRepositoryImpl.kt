package com.bt.barex.data.repository.packaging

import app.data.remote.DriverApi
import dispatch.AppDispatcher
import kotlinx.serialization.json.Json
import cargo2.PackagingRepository

/**
 * Parameters lack val, so the instance keeps no reference to them.
 */
class PackagingsRepositoryImpl(
    api: DriverApi,
    json: Json,
    dispatcher: AppDispatcher
) : PackagingRepository
