package com.bt.barex.data.repository.device

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Serializable problem details payload, with optional per-field error messages.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class ProblemDetailsDto(
    val type: String? = null,
    val title: String? = null,
    val status: Int? = null,
    val detail: String? = null,
    val instance: String? = null,
    val errors: Map<String, List<String>>? = null
) {
    /**
     * The first non-blank message across all fields; without one, detail is next, then title,
     * which may itself be blank or null.
     */
    fun primaryMessage(): String? = errors
        ?.values
        ?.flatten()
        ?.firstOrNull { it.isNotBlank() }
        ?: detail?.takeIf { it.isNotBlank() }
        ?: title
}
