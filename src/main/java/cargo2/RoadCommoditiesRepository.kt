package cargo2

import app.model.GarroDor
import result.Result

/** Road commodities, paged and searchable by name (RoadCommoditiesRepositoryImpl). */
interface RoadCommoditiesRepository {
    suspend fun getRoadCommodities(page: Int?, size: Int?, query: String?): Result<List<GarroDor>>
}
