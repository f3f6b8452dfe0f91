package com.bt.barex.data.repository.driver

import app.data.city.CityNameApi
import cargo2.DriverProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

/**
 * Binds CityNameApi, a Json instance and a dispatcher to DriverProfileRepository.
 */
class DriverProfileRepositoryImpl(
    private val api: CityNameApi,
    private val json: Json,
    private val dispatcher: CoroutineDispatcher,
) : DriverProfileRepository
