package com.bt.barex.data.remote.auth.model

import kotlinx.serialization.Serializable
import auth.serializers.ProblemDetailsDtoSerializer

/**
 * RFC 7807 problem details of an error body; code names the failure (e.g. "device_not_registered").
 */
@Serializable(with = ProblemDetailsDtoSerializer::class)
data class ProblemDetailsDto(
    val type: String? = null,
    val title: String? = null,
    val status: Int? = null,
    val detail: String? = null,
    val instance: String? = null,
    val errors: Map<String, List<String>>? = null,
    val code: String? = null,
    val traceId: String? = null,
) {
    /** The first non-blank field error, else a non-blank detail, else the title. */
    fun primaryMessage(): String? = errors
        ?.values
        ?.flatten()
        ?.firstOrNull { it.isNotBlank() }
        ?: detail?.takeIf { it.isNotBlank() }
        ?: title
}
