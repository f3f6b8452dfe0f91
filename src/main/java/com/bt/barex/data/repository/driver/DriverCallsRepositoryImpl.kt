package com.bt.barex.data.repository.driver

import app.data.driver.DriverCallsApi
import cargo2.CallRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Binds DriverCallsApi and a coroutine dispatcher to the CallRepository contract.
 */
class DriverCallsRepositoryImpl(
    val api: DriverCallsApi,
    val dispatcher: CoroutineDispatcher,
) : CallRepository
