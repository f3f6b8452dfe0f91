package com.bt.barex.data.repository.device

import com.bt.barex.data.repository.device.DeviceRepositoryImpl.Companion.trimAndTruncate
import result.Failure
import result.Result
import result.Success

/**
 * Sends the FCM token as a device registration unless it is blank or already synced.
 */
internal suspend fun DeviceRepositoryImpl.sendFcmToken(token: String): Result<Unit> {
    // A blank token, after trimming and cutting to 512 characters, is a successful no-op.
    val sanitized = token.trimAndTruncate(512).takeUnless { it.isNullOrBlank() }
        ?: return Success(Unit)

    if (sanitized == deviceStorage.getLastSyncedFcmToken()) {
        return Success(Unit)
    }

    deviceStorage.getDeviceId()

    val result = registerDevice(sanitized)

    // The registration payload is dropped; failures keep their original error.
    return when (result) {
        is Success -> Success(Unit)
        is Failure<*> -> Failure(result.error)
    }
}
