/*
 * Serializable body for registering one installation: installationId, platform, clientApp and
 * notificationsEnabled are non-nullable, while fcmToken and the device and app details may be
 * null.
 */
package com.bt.barex.data.remote.device.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceRegistrationRequestDto(
    val installationId: String,
    val platform: String,
    val clientApp: String,
    val fcmToken: String?,
    val notificationsEnabled: Boolean,
    val brand: String?,
    val model: String?,
    val osVersion: String?,
    val appVersion: String?
)
