package cargo2

import model.DeviceRegistrationResult
import result.Result

/** Registers this installation with the backend (DeviceRepositoryImpl). */
interface DeviceRepository {
    suspend fun registerDevice(fcmToken: String?): Result<DeviceRegistrationResult>
}
