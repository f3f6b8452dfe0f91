package com.bt.barex.data.repository.garrodor

import roadcommodityapi.ReviewApi
import dispatch.AppDispatcher
import kotlinx.serialization.json.Json
import cargo2.RoadCommoditiesRepository

/**
 * The dependencies are kept as private properties, and the class declares no body.
 */
class RoadCommoditiesRepositoryImpl(
    private val api: ReviewApi,
    private val json: Json,
    private val dispatcher: AppDispatcher
): RoadCommoditiesRepository
