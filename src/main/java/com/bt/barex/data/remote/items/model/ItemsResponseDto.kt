package com.bt.barex.data.remote.items.model

import kotlinx.serialization.Serializable

/**
 * nextPage accepts null but has no default, so default Json settings still need its key.
 */
@Serializable
data class ItemsResponseDto(
    val items: List<ItemDto>,
    val nextPage: Int?
)
