package model

import java.time.Instant

/** What the backend reported after registering this installation (DeviceRepositoryImpl). */
data class DeviceRegistrationResult(
    val deviceId: String?,
    val installationId: String?,
    val platform: String?,
    val clientApp: String?,
    val notificationsEnabled: Boolean,
    val registeredAt: Instant?,
    val autoSubscribedTopics: List<String>,
)
