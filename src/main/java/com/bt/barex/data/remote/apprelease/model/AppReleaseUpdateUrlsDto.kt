/*
 * Holds seven nullable update URL strings, each null unless given.
 */
package com.bt.barex.data.remote.apprelease.model

import kotlinx.serialization.Serializable
import app.release.serializer.AppReleaseUpdateUrlsDtoSerializer

/**
 * Serialization uses the named custom serializer, not the generated one, so key mapping and
 * defaults depend on it.
 */
@Serializable(with = AppReleaseUpdateUrlsDtoSerializer::class)
/**Represents the update URLs provided by the API.*/
data class AppReleaseUpdateUrlsDto(
    val googlePlay: String? = null,
    val bazaar: String? = null,
    val myket: String? = null,
    val directApk: String? = null,
    val appStore: String? = null,
    val sibApp: String? = null,
    val iosDirect: String? = null,
)
