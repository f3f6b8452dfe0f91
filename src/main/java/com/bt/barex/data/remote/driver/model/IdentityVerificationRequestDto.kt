/*
 * Carries the national id and smart card number for identity verification. Both are required
 * strings, and the named serializer handles their encoding.
 */
package com.bt.barex.data.remote.driver.model

import kotlinx.serialization.Serializable
import driver.serializers.IdentityVerificationRequestDtoSerializer

@Serializable(with = IdentityVerificationRequestDtoSerializer::class)
data class IdentityVerificationRequestDto(
    val nationalId: String,
    val smartCardNumber: String
)
