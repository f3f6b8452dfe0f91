/*
 * Holds one item with an id and a title, and its thumbUrl may be null.
 */
package com.bt.barex.data.remote.items.model

import kotlinx.serialization.Serializable
import app.items.serializer.ItemDtoSerializer

@Serializable(with = ItemDtoSerializer::class)
data class ItemDto(
    val id: String,
    val title: String,
    val thumbUrl: String?
)
