/*
 * Sends an FCM token to the server on the device repository's dispatcher and only logs whether the
 * send succeeded or failed, so callers get no result and no failure is passed back to them.
 */
package app.cargo.notification

import android.util.Log
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.data.repository.device.SendFcmTokenCoroutine
import com.bt.barex.notifications.ShoferFirebaseService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.Failure
import result.OperationResult
import result.Success

/**
 * Syncs the FCM token to the server; the outcome is only logged.
 */
internal suspend fun syncFcmToken(service: ShoferFirebaseService, token: String) {
    // The cast requires the use case's repository to be a DeviceRepositoryImpl, since both its
    // dispatcher and the instance itself are used below.
    val repository = service.syncFcmTokenUseCase.repository as DeviceRepositoryImpl
    @Suppress("UNCHECKED_CAST")
    val sendToken = SendFcmTokenCoroutine(repository, token, null) as suspend CoroutineScope.() -> OperationResult
    when (val result = withContext(repository.dispatcher, sendToken)) {
        is Success -> Log.d("ShoferFirebaseService", "FCM token synced to server")
        is Failure -> Log.w("ShoferFirebaseService", "FCM token sync failed: ${result.error}")
    }
}
