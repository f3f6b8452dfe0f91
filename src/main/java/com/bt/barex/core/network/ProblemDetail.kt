/*
 * Deserialization target for the error bodies AuthInterceptor parses. Every field is optional with
 * a null default, so partial bodies still decode.
 */
package com.bt.barex.core.network

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class ProblemDetail(
    val type: String? = null,
    val title: String? = null,
    val status: Int? = null,
    val detail: String? = null,
    val instance: String? = null,
    val code: String? = null,
    val traceId: String? = null,
    val errors: Map<String, List<String>>? = null
)
