/*
 * Reads and writes the driver's active truck profile and the vehicle catalogs. The reads return
 * Either with ApiError as the failure type, while a save returns its own SaveTruckProfileResult.
 */
package cargo2

import app.model.TruckProfile
import app.model.VehicleCatalog
import com.bt.barex.data.repository.truck.Either
import com.bt.barex.data.repository.truck.SaveTruckProfileResult
import com.bt.barex.data.repository.truck.TruckProfileUpsertInput
import result.ApiError

/** Truck profile and vehicle catalog (TruckProfileRepositoryImpl); the other calls are in package truck. */
interface TruckProfileRepository {
    /**
     * The profile type is nullable, so a driver with no active profile is a separate case from a
     * failed call.
     */
    suspend fun getDriverActiveProfile(driverId: String): Either<ApiError, TruckProfile?>
    suspend fun getTruckTypeCatalog(): Either<ApiError, VehicleCatalog>
    suspend fun setDriverActiveProfile(input: TruckProfileUpsertInput): SaveTruckProfileResult
    suspend fun getBodyTypeFeaturesCatalog(truckTypeId: String?): Either<ApiError, VehicleCatalog>
}
