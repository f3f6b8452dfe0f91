package cargo2

import result.Result

/** A driver's profile (DriverProfileRepositoryImpl). */
interface DriverProfileRepository {
    /** Saves the driver's national id (app.data.driver2.UpdateNationalId). */
    suspend fun updateNationalId(nationalId: String): Result<Any>
}
