/*
 * Registers this device with the backend through DeviceRepositoryImpl's deviceSync, on that
 * implementation's dispatcher; any other DeviceRepository makes register throw ClassCastException.
 */
package com.bt.barex.domain.usecase.device

import cargo2.DeviceRepository
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.data.repository.device.deviceSync
import model.DeviceRegistrationResult
import result.Result
import kotlinx.coroutines.withContext

class RegisterDeviceUseCase(
    val deviceRepository: DeviceRepository,
) {
    // Runs the registration on the repository's own coroutine context.
    suspend fun register(forceRefresh: Boolean): Result<DeviceRegistrationResult> {
        val impl = deviceRepository as DeviceRepositoryImpl
        return withContext(impl.dispatcher) {
            // forceRefresh is passed unchanged to deviceSync.
            impl.deviceSync(forceRefresh)
        }
    }
}
