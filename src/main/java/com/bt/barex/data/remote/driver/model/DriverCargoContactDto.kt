package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * phoneNumber is optional, and an absent key decodes to null without error.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class DriverCargoContactDto(
    val phoneNumber: String? = null,
)
