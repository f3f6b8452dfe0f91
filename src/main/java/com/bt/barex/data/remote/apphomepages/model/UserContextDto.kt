package com.bt.barex.data.remote.apphomepages.model

import kotlinx.serialization.Serializable

/**
 * A missing hasTruckProfile decodes as false; a missing userType as null.
 */
@Serializable
data class UserContextDto(
    val userType: String? = null,
    val hasTruckProfile: Boolean = false
)
