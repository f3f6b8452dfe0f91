package com.bt.barex.data.repository.device

import androidx.core.app.NotificationManagerCompat
import model.DeviceRegistrationResult
import result.Result
import result.Success

internal suspend fun DeviceRepositoryImpl.deviceSync(forceRefresh: Boolean): Result<DeviceRegistrationResult> {
        deviceStorage.getDeviceId()
        runCatching { deviceStorage.getInstallationId() }
        deviceStorage.getDeviceId()

        if (forceRefresh) {
            // Force refresh clears the stored device registration
            deviceStorage.clear()
            deviceStorage.getDeviceId()
        }

        // Missing stored id or forced refresh always means a full registration.
        if (forceRefresh || deviceStorage.getDeviceId() == null) {
            return registerWithRetry(
                maxAttempts = 3,            // e.g., try 3 times
                initialDelayMs = 1_000,     // 1s, then backoff
                maxDelayMs = 10_000,
                multiplier = 2.0
            )
        }

        val ensuredDeviceId = deviceStorage.getDeviceId() ?: return registerWithRetry(
            maxAttempts = 3,            // e.g., try 3 times
            initialDelayMs = 1_000,     // 1s, then backoff
            maxDelayMs = 10_000,
            multiplier = 2.0
        )
        // A blank token counts as no token, so it never triggers re-registration.
        val currentToken = fetchFcmToken()?.takeUnless { it.isBlank() }
        val lastSyncedToken = deviceStorage.getLastSyncedFcmToken()

        // Only a non-blank token that differs from the last synced one re-registers; a null fetch
        // keeps the cached registration.
        if (currentToken != null && currentToken != lastSyncedToken) {
                return registerWithRetry(
                    maxAttempts = 3,            // e.g., try 3 times
                    initialDelayMs = 1_000,     // 1s, then backoff
                    maxDelayMs = 10_000,
                    multiplier = 2.0
                )
            }

            // Built from stored values and the current notification setting; no request is sent on this path.
            return Success(
                DeviceRegistrationResult(
                    deviceId = ensuredDeviceId, installationId = deviceStorage.getInstallationId(), platform = "Android", clientApp = "Barex", notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled(),
                    registeredAt = null, autoSubscribedTopics = emptyList()
                )
            )
    }
