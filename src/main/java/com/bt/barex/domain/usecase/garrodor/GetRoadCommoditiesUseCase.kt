/*
 * Passes optional page, size and query unchanged to the repository, returning its untyped result.
 */
package com.bt.barex.domain.usecase.garrodor

import cargo2.RoadCommoditiesRepository

class GetRoadCommoditiesUseCase(val repository: RoadCommoditiesRepository) {

    suspend fun getRoadCommodities(page: Int?, size: Int?, query: String?): Any? {
        return repository.getRoadCommodities(page, size, query)
    }

}
