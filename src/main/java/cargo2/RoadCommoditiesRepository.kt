package cargo2

/** Road commodities (RoadCommoditiesRepositoryImpl). */
interface RoadCommoditiesRepository
