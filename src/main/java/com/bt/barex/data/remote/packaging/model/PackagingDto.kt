/*
 * Pairs a required id string with a name that may be null.
 */
package com.bt.barex.data.remote.packaging.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class PackagingDto(
    val id: String,
    val name: String?
)
