/*
 * Holds an image result: a success flag, an error string, and the image's id, file name, MIME type
 * and file data as strings. A custom serializer handles these fields, and all default to null.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillImageResponseSerializer

@Serializable(with = WaybillImageResponseSerializer::class)
data class WaybillImageResponseDto(
    val success: Boolean? = null,
    val error: String? = null,
    val imageId: String? = null,
    val fileName: String? = null,
    val mimeType: String? = null,
    val fileData: String? = null
)
