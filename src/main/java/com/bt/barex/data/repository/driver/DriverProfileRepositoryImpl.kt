package com.bt.barex.data.repository.driver

import app.data.remote.CityNameApi
import cargo2.DriverProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

/**
 * Binds CityNameApi, a Json instance and a dispatcher to DriverProfileRepository.
 */
class DriverProfileRepositoryImpl(
    val api: CityNameApi,
    val json: Json,
    val dispatcher: CoroutineDispatcher,
) : DriverProfileRepository
