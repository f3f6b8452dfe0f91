/*
 * Carries the user's type and whether a truck profile exists.
 */
package com.bt.barex.data.remote.apphomepages.model

import kotlinx.serialization.Serializable
import homepage.serializers.UserContextDtoSerializer

/**
 * hasTruckProfile defaults to false, never null, unlike userType.
 */
@Serializable(with = UserContextDtoSerializer::class)
data class UserContextDto(
    val userType: String? = null,
    val hasTruckProfile: Boolean = false
)
