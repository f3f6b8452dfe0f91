package com.bt.barex.data.repository.garrodor

import app.data.remote.ReviewApi
import dispatch.AppDispatcher
import kotlinx.serialization.json.Json
import cargo2.RoadCommoditiesRepository

/**
 * The dependencies are kept as private properties, and the class declares no body.
 */
class RoadCommoditiesRepositoryImpl(
    val api: ReviewApi,
    val json: Json,
    val dispatcher: AppDispatcher
): RoadCommoditiesRepository
