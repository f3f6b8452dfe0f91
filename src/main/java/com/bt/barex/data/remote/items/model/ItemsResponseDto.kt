/*
 * Holds a page of items with a nullable nextPage, and ItemsResponseDtoSerializer decides the wire
 * format.
 */
package com.bt.barex.data.remote.items.model

import kotlinx.serialization.Serializable
import app.items.serializer.ItemsResponseDtoSerializer

@Serializable(with = ItemsResponseDtoSerializer::class)
data class ItemsResponseDto(
    val items: List<ItemDto>,
    val nextPage: Int?
)
