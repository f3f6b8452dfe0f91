/*
 * Wraps one nullable phone number for editing a contact.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.ContactForEditDtoSerializer

/**
 * Serialization goes through the named serializer, not a generated one.
 */
@Serializable(with = ContactForEditDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class ContactForEditDto(
    val phoneNumber: String?,
)
