/*
 * Serializable reply to a device registration, where deviceId is the only non-nullable field and
 * every other field, including autoSubscribedTopics, may come back null.
 */
package com.bt.barex.data.remote.device.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceRegistrationResponseDto(
    val deviceId: String,
    val installationId: String?,
    val platform: String?,
    val clientApp: String?,
    val notificationsEnabled: Boolean?,
    val registeredAt: String?,
    val autoSubscribedTopics: List<String>?
)
