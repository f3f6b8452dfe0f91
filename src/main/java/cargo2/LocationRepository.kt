package cargo2

import app.model.GeoPoint
import result.Result

/** The device's current location (LocationRepositoryImpl). */
interface LocationRepository {
    suspend fun getCurrentLocation(): Result<GeoPoint>
}
