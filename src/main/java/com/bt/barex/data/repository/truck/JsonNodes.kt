package com.bt.barex.data.repository.truck

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import retrofit2.HttpException
import result.ApiError
import result.HttpError

// The JSON:API documents are read node by node: a missing node or one of another kind gives null.

internal fun JsonElement?.asJsonObjectOrNull(): JsonObject? = this as? JsonObject

internal fun JsonElement?.asJsonArrayOrNull(): JsonArray? = this as? JsonArray

/** The text of a string node; null for JSON null, numbers, booleans, objects and arrays. */
internal fun JsonElement?.asJsonStringContentOrNull(): String? =
    (this as? JsonPrimitive)?.takeIf { it.isString }?.content

internal fun Throwable.isHttpException(): Boolean = this is HttpException

/** The status code and message of a non-2xx reply. */
internal fun Throwable.toHttpError(): ApiError = (this as HttpException).let { HttpError(it.code(), it.message()) }
