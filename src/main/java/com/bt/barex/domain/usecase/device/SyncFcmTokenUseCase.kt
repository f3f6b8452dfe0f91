package com.bt.barex.domain.usecase.device

import android.util.Log
import cargo2.DeviceRepository
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.data.repository.device.sendFcmToken
import kotlinx.coroutines.withContext
import result.Failure
import result.Success

/**
 * Sends a push token to the backend through the injected DeviceRepository; the outcome is only
 * logged, nothing is retried or returned to the caller.
 */
class SyncFcmTokenUseCase(
    val repository: DeviceRepository,
) {
    suspend operator fun invoke(token: String) = execute(fcmToken = token, sepehrDeviceId = null, pushProvider = "FCM")

    suspend fun execute(fcmToken: String, sepehrDeviceId: String?, pushProvider: String) {
        // The send runs on the repository's own dispatcher, which is read from the concrete type.
        val repository = repository as DeviceRepositoryImpl
        when (val result = withContext(repository.dispatcher) { repository.sendFcmToken(fcmToken) }) {
            is Success -> Log.d("SyncFcmTokenUseCase", "FCM token synced to server")
            is Failure<*> -> Log.w("SyncFcmTokenUseCase", "FCM token sync failed: ${result.error}")
        }
    }
}
