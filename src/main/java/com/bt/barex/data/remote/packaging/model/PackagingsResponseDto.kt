/*
 * Wraps packagings under a data field; the list may be null as well as empty.
 */
package com.bt.barex.data.remote.packaging.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class PackagingsResponseDto(
    val data: List<PackagingDto>?
)
