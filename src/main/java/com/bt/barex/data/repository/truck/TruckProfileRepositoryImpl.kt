/*
 * Fetches a driver's active truck profile and two vehicle catalogs from the location API, parses
 * their JSON payloads into app models, and turns failures into ApiError values. Each read runs on
 * the injected dispatcher and reads the whole response body as a string. It then hands the string
 * to a parser that walks the raw JsonElement tree, skipping malformed nodes instead of failing,
 * and folds any thrown exception through mapException. The save call instead folds the API's own
 * result, sending error replies through mapErrorResponse, which takes a message from a
 * problem-details body or the status line. The class keeps no mutable state; the parsers share
 * only the injected Json instance.
 */
package com.bt.barex.data.repository.truck

import com.bt.barex.data.remote.auth.model.ProblemDetailsDto
import dispatch.AppDispatcher
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.HttpError
import result.UnknownError
import okhttp3.ResponseBody
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import app.model.BodyFeature
import app.model.BodyType
import app.model.LicensePlate
import app.model.TruckProfile
import app.model.TruckType
import app.model.VehicleCatalog
import network.ErrorResponse
import app.data.remote.LocationApi
import cargo2.TruckProfileRepository
import truck.SelectionItem

class TruckProfileRepositoryImpl(
    val api: LocationApi,
    val json: Json,
    val dispatcher: AppDispatcher,
) : TruckProfileRepository {

    /**
     * Resolves to Right(null) when the payload parses but lacks a data object, an id or
     * attributes. It resolves to Left when the request, the body read or JSON parsing throws. The
     * cast gives both fold branches the same Either type.
     */
    override suspend fun getDriverActiveProfile(driverId: String): Either<ApiError, TruckProfile?> =
        withContext(dispatcher) {
            // Exceptions from the request, the body read or parseToJsonElement land in onFailure,
            // and malformed JSON surfaces there as a SerializationException. The parsers
            // themselves return defaults rather than throw on missing fields.
            runCatching {
                parseTruckProfile(api.getDriverActiveProfile(driverId).readResponseBody())
            }.fold(
                onSuccess = { profile -> Either.Right(profile) as Either<ApiError, TruckProfile?> },
                onFailure = { error -> Either.Left(mapException(error)) },
            )
        }

    /**
     * Reads the vehicle configuration endpoint, whose catalog is built from selection items rather
     * than from separate truck, body and feature nodes.
     */
    override suspend fun getTruckTypeCatalog(): Either<ApiError, VehicleCatalog> =
        withContext(dispatcher) {
            runCatching {
                parseTruckTypeCatalog(api.getVehicleConfiguration().readResponseBody())
            }.fold(
                onSuccess = { catalog -> Either.Right(catalog) as Either<ApiError, VehicleCatalog> },
                onFailure = { error -> Either.Left(mapException(error)) },
            )
        }

    /**
     * Unlike the reads, this has no runCatching: the API result's error side goes to
     * mapErrorResponse, while an exception thrown by the call itself propagates out of withContext
     * to the caller.
     */
    override suspend fun setDriverActiveProfile(input: TruckProfileUpsertInput): SaveTruckProfileResult =
        withContext(dispatcher) {
            api.setDriverActiveProfile(input.toCarriageBody()).fold(
                successMapping = { _ -> SaveTruckProfileResult.Success },
                errorMapping = { error -> mapErrorResponse(error) },
            )
        }

    /**
     * A null truckTypeId is sent as an empty string, so the request is still made.
     */
    override suspend fun getBodyTypeFeaturesCatalog(truckTypeId: String?): Either<ApiError, VehicleCatalog> =
        withContext(dispatcher) {
            runCatching {
                parseBodyTypeCatalog(
                    api.getVehicleBodyConfiguration(truckTypeId = truckTypeId.orEmpty()).readResponseBody()
                )
            }.fold(
                onSuccess = { catalog -> Either.Right(catalog) as Either<ApiError, VehicleCatalog> },
                onFailure = { error -> Either.Left(mapException(error)) },
            )
        }

    /**
     * Builds a catalog from a payload whose data array holds truck types and whose included array
     * holds body-type and body-feature nodes linked by id. A payload that is not a JSON object
     * yields an empty catalog, and any node lacking an id, attributes or name is dropped. Missing
     * display orders become Int.MAX_VALUE so such entries sort last.
     */
    internal fun parseBodyTypeCatalog(rawPayload: String): VehicleCatalog {
        val root = json.parseToJsonElement(rawPayload).asJsonObjectOrNull()
            ?: return VehicleCatalog(emptyList(), emptyList(), emptyList())
        // A missing included array leaves both lookup maps empty, but truck types are still parsed
        // from data.
        val includedNodes = root["included"].asJsonArrayOrNull()
            ?: JsonArray(emptyList())
        // Only body-feature nodes are kept; toMap keeps the last node for a repeated id.
        val featuresById = includedNodes.mapNotNull { includedNode ->
            val node = includedNode.asJsonObjectOrNull() ?: return@mapNotNull null
            if (node["type"].asJsonStringContentOrNull() != "body-feature") return@mapNotNull null
            val featureId = node["id"].asJsonStringContentOrNull() ?: return@mapNotNull null
            val attrs = node["attributes"].asJsonObjectOrNull() ?: return@mapNotNull null
            val name = attrs["name"].asJsonStringContentOrNull() ?: return@mapNotNull null
            // JSON null or non-primitive values fall back to the defaults
            val displayOrder = (attrs["display-order"]?.takeUnless { it is JsonNull } as? JsonPrimitive)
                ?.intOrNull ?: Int.MAX_VALUE
            val isOptional = (attrs["is-optional"]?.takeUnless { it is JsonNull } as? JsonPrimitive)
                ?.booleanOrNull ?: false
            featureId to BodyFeature(
                displayOrder = displayOrder,
                id = featureId,
                name = name,
                isOptional = isOptional,
            )
        }.toMap()
        // Feature ids are copied as listed and not checked against featuresById, so a body type
        // can name a feature that the catalog does not contain.
        val bodyTypesById = includedNodes.mapNotNull { includedNode ->
            val node = includedNode.asJsonObjectOrNull() ?: return@mapNotNull null
            if (node["type"].asJsonStringContentOrNull() != "body-type") return@mapNotNull null
            val bodyTypeId = node["id"].asJsonStringContentOrNull() ?: return@mapNotNull null
            val attrs = node["attributes"].asJsonObjectOrNull() ?: return@mapNotNull null
            val relationships = node["relationships"].asJsonObjectOrNull()
            val name = attrs["name"].asJsonStringContentOrNull() ?: return@mapNotNull null
            val displayOrder = (attrs["display-order"]?.takeUnless { it is JsonNull } as? JsonPrimitive)
                ?.intOrNull ?: Int.MAX_VALUE
            val allowsWithoutFeature = (attrs["allows-without-feature"]?.takeUnless { it is JsonNull } as? JsonPrimitive)
                ?.booleanOrNull ?: false
            val featureIds = relationships?.get("features").asJsonObjectOrNull()
                ?.get("data").asJsonArrayOrNull()
                ?.mapNotNull { featureNode ->
                    featureNode.asJsonObjectOrNull()?.get("id").asJsonStringContentOrNull()
                }
                ?: emptyList()
            bodyTypeId to BodyType(
                id = bodyTypeId,
                name = name,
                displayOrder = displayOrder,
                allowsWithoutFeature = allowsWithoutFeature,
                featureIds = featureIds,
            )
        }.toMap()
        val dataNodes = root["data"].asJsonArrayOrNull()
        // Nodes under data are not filtered by their type field, unlike the included nodes.
        val truckTypes = dataNodes?.mapNotNull { dataNode ->
            val node = dataNode.asJsonObjectOrNull() ?: return@mapNotNull null
            val truckTypeId = node["id"].asJsonStringContentOrNull() ?: return@mapNotNull null
            val attrs = node["attributes"].asJsonObjectOrNull() ?: return@mapNotNull null
            val relationships = node["relationships"].asJsonObjectOrNull()
            val name = attrs["name"].asJsonStringContentOrNull() ?: return@mapNotNull null
            val displayOrder = (attrs["display-order"]?.takeUnless { it is JsonNull } as? JsonPrimitive)
                ?.intOrNull ?: Int.MAX_VALUE
            val iconPath = attrs["icon-path"].asJsonStringContentOrNull()
            // Example: related ids b2, b1, b9 where b1 has order 1, b2 has order 2 and b9 is
            // unknown. The stable sort yields b1, b2, b9, and ids missing from bodyTypesById keep
            // their relative order at the end.
            val relatedBodyTypeIds = relationships?.get("body-types").asJsonObjectOrNull()
                ?.get("data").asJsonArrayOrNull()
                ?.mapNotNull { relatedNode ->
                    relatedNode.asJsonObjectOrNull()?.get("id").asJsonStringContentOrNull()
                }
                ?: emptyList()
            // Related body types follow the display order of the body types themselves
            val bodyTypeIds = relatedBodyTypeIds
                .map { relatedBodyTypeId ->
                    relatedBodyTypeId to (bodyTypesById[relatedBodyTypeId]?.displayOrder ?: Int.MAX_VALUE)
                }
                .sortedBy { it.second }
                .map { it.first }
            TruckType(
                id = truckTypeId,
                name = name,
                displayOrder = displayOrder,
                bodyTypeIds = bodyTypeIds,
                iconPath = iconPath,
            )
        } ?: emptyList()
        // sortedBy is stable, so entries with equal orders, including every Int.MAX_VALUE one,
        // keep their payload order.
        return VehicleCatalog(
            truckTypes = truckTypes.sortedBy(TruckType::displayOrder),
            bodyTypes = bodyTypesById.values.sortedBy(BodyType::displayOrder),
            bodyFeatures = featuresById.values.sortedBy(BodyFeature::displayOrder),
        )
    }

    /**
     * Returns null only when the root, the data object, its id or its attributes are missing.
     * Every other field degrades to null or an empty string, so a profile without a licensePlate
     * object gets a LicensePlate of four empty strings.
     */
    internal fun parseTruckProfile(rawPayload: String): TruckProfile? {
        val root = json.parseToJsonElement(rawPayload).asJsonObjectOrNull() ?: return null
        val dataNode = root["data"].asJsonObjectOrNull() ?: return null
        val id = dataNode["id"].asJsonStringContentOrNull() ?: return null
        val attrs = dataNode["attributes"].asJsonObjectOrNull() ?: return null
        val relationships = dataNode["relationships"].asJsonObjectOrNull()
        val licensePlateAttr = attrs["licensePlate"].asJsonObjectOrNull()

        val driverFleetId = attrs["fleetSmartNumber"].asJsonStringContentOrNull()
        val plateSeries = licensePlateAttr?.get("series").asJsonStringContentOrNull().orEmpty()
        val plateLetter = licensePlateAttr?.get("letter").asJsonStringContentOrNull().orEmpty()
        val plate3Digits = licensePlateAttr?.get("threeDigits").asJsonStringContentOrNull().orEmpty()
        val plateProvince = licensePlateAttr?.get("regionCode").asJsonStringContentOrNull().orEmpty()

        val includedArr = root["included"].asJsonArrayOrNull()
        // This map covers every included node and is keyed by type and id together. If two nodes
        // share both, the later one wins. A name can be null when attributes are missing.
        val idToName: Map<Pair<String?, String>, String?> = if (includedArr != null) {
            buildMap {
                for (element in includedArr) {
                    val obj = element.asJsonObjectOrNull() ?: continue
                    val nodeId = obj["id"].asJsonStringContentOrNull() ?: continue
                    val nodeType = obj["type"].asJsonStringContentOrNull()
                    val attrs = obj["attributes"].asJsonObjectOrNull()
                    val name = attrs?.get("name").asJsonStringContentOrNull()
                    // The key pairs the node's type with its id, so a relationship lookup matches
                    // only when its type is equal, or null on both sides.
                    put(nodeType to nodeId, name)
                }
            }
        } else {
            emptyMap()
        }
        // Each relationship carries an id and a type under its data object; both are needed to
        // find the display name in idToName.
        val truckTypeNode = relationships?.get("truckType")?.asJsonObjectOrNull()
        val truckTypeId = truckTypeNode?.get("data")?.asJsonObjectOrNull()?.get("id").asJsonStringContentOrNull()
        val truckTypeType = truckTypeNode?.get("data")?.asJsonObjectOrNull()?.get("type").asJsonStringContentOrNull()
        val bodyTypeNode = relationships?.get("bodyType")?.asJsonObjectOrNull()
        val bodyTypeId = bodyTypeNode?.get("data")?.asJsonObjectOrNull()?.get("id").asJsonStringContentOrNull()
        val bodyTypeType = bodyTypeNode?.get("data")?.asJsonObjectOrNull()?.get("type").asJsonStringContentOrNull()
        val bodyFeatureNode = relationships?.get("bodyFeature")?.asJsonObjectOrNull()
        val bodyFeatureId = bodyFeatureNode?.get("data")?.asJsonObjectOrNull()?.get("id").asJsonStringContentOrNull()
        val bodyFeatureType = bodyFeatureNode?.get("data")?.asJsonObjectOrNull()?.get("type").asJsonStringContentOrNull()

        // truckTypeId falls back to an empty string while the body type and feature ids stay null.
        // A name is looked up only when its id is present, and it is null when no included node
        // matches.
        val profile = TruckProfile(
            id = id,
            truckTypeId = truckTypeId ?: "",
            truckTypeName = truckTypeId?.let { idToName[truckTypeType to it] },
            truckIconPath = attrs["truckIconPath"].asJsonStringContentOrNull(),
            bodyTypeId = bodyTypeId,
            bodyTypeName = bodyTypeId?.let { idToName[bodyTypeType to it] },
            bodyFeatureId = bodyFeatureId,
            bodyFeatureName = bodyFeatureId?.let { idToName[bodyFeatureType to it] },
            licensePlate = LicensePlate(
                series = plateSeries,
                letter = plateLetter,
                threeDigits = plate3Digits,
                regionCode = plateProvince,
            ),
            fleetSmartNumber = driverFleetId,
        )
        return profile
    }

    /**
     * Builds the catalog from selection items, where each included node ties a title to a truck
     * type id, a body type id and an optional feature id. Truck types, body types and features are
     * all derived from these items, and data nodes add only titles, icons and ordering for truck
     * types.
     */
    internal fun parseTruckTypeCatalog(rawPayload: String): VehicleCatalog {
        val root = json.parseToJsonElement(rawPayload).asJsonObjectOrNull()
            ?: return VehicleCatalog(emptyList(), emptyList(), emptyList())
        val truckSources = root["data"].asJsonArrayOrNull() ?: JsonArray(emptyList())
        val includedNodes = root["included"].asJsonArrayOrNull() ?: JsonArray(emptyList())
        // Keyed by selection id; the node type is not checked, so any included node with the
        // needed attributes counts. toMap keeps order of first appearance, and a repeated id keeps
        // its first position but takes the later node's values.
        val bodyFeatureSelections = includedNodes.mapNotNull { includedNode ->
            val node = includedNode.asJsonObjectOrNull() ?: return@mapNotNull null
            val selectionId = node["id"].asJsonStringContentOrNull() ?: return@mapNotNull null
            val attrs = node["attributes"].asJsonObjectOrNull() ?: return@mapNotNull null
            val title = attrs["title"].asJsonStringContentOrNull() ?: return@mapNotNull null
            val truckTypeId = attrs["truck-type-id"].asJsonStringContentOrNull() ?: return@mapNotNull null
            val bodyTypeId = attrs["body-type-id"].asJsonStringContentOrNull() ?: return@mapNotNull null
            val featureId = attrs["body-feature-id"].asJsonStringContentOrNull()
            selectionId to SelectionItem(
                id = selectionId,
                title = title,
                truckTypeId = truckTypeId,
                bodyTypeId = bodyTypeId,
                featureId = featureId,
            )
        }.toMap()
        val bodyTypeRelations = mutableMapOf<String, MutableList<String>>()
        val truckDisplayOrderById = mutableMapOf<String, Int>()
        val truckIconPathById = mutableMapOf<String, String?>()
        // Each data node contributes its title, icon and position to the truck types of its selection items
        truckSources.forEachIndexed { index, sourceNode ->
            val truckJson = sourceNode.asJsonObjectOrNull() ?: return@forEachIndexed
            val truckAttrs = truckJson["attributes"].asJsonObjectOrNull()
            val relationships = truckJson["relationships"].asJsonObjectOrNull()
            val selectionTitle = truckAttrs?.get("title").asJsonStringContentOrNull()
            val truckIconPath = truckAttrs?.get("icon-path").asJsonStringContentOrNull()
            val relatedBodyIds = relationships?.get("items").asJsonObjectOrNull()
                ?.get("data").asJsonArrayOrNull()
                ?.mapNotNull { relatedNode ->
                    relatedNode.asJsonObjectOrNull()?.get("id").asJsonStringContentOrNull()
                }
                .orEmpty()
            // Ids under items are looked up as selection ids, and unknown ids are skipped. The
            // first data node reaching a truck type fixes its icon and position: if node 0 links
            // only to truck type A and node 1 links to A and B, A gets order 0 and B gets order 1.
            relatedBodyIds.forEach { bodyTypeId ->
                val selectionItem = bodyFeatureSelections[bodyTypeId] ?: return@forEach
                if (selectionTitle != null) {
                    // Every title reaching a truck type is collected, but only the first becomes
                    // its name.
                    bodyTypeRelations.getOrPut(selectionItem.truckTypeId) { mutableListOf() } += selectionTitle
                }
                if (truckIconPath != null && selectionItem.truckTypeId !in truckIconPathById) {
                    truckIconPathById[selectionItem.truckTypeId] = truckIconPath
                }
                truckDisplayOrderById.putIfAbsent(selectionItem.truckTypeId, index)
            }
        }
        // One truck type per distinct truckTypeId, taken in selection order. Its name is the first
        // data-node title collected for it, otherwise the selection item's title, otherwise the id
        // itself. Truck types no data node reaches get Int.MAX_VALUE and sort last.
        val trucks = bodyFeatureSelections.values.distinctBy(SelectionItem::truckTypeId).map { item ->
            TruckType(
                id = item.truckTypeId,
                name = bodyTypeRelations[item.truckTypeId].orEmpty().firstOrNull()
                    ?: bodyFeatureSelections.values.firstOrNull { it.truckTypeId == item.truckTypeId }?.title
                    ?: item.truckTypeId,
                displayOrder = truckDisplayOrderById[item.truckTypeId] ?: Int.MAX_VALUE,
                bodyTypeIds = bodyFeatureSelections.values.filter { it.truckTypeId == item.truckTypeId }.map { it.bodyTypeId }.distinct(),
                iconPath = truckIconPathById[item.truckTypeId],
            )
        }.sortedBy(TruckType::displayOrder)
        // A body type takes the position and title of its first selection item. With items ordered
        // A/b1, A/b2, B/b1, b1 gets order 0 and b2 gets order 1, and b1 is listed under both truck
        // types.
        val bodyTypes = bodyFeatureSelections.values.map { it.bodyTypeId }.distinct().map { bodyTypeId ->
            val firstItem = bodyFeatureSelections.values.firstOrNull { it.bodyTypeId == bodyTypeId }
            val orderIndex = bodyFeatureSelections.values.indexOfFirst { it.bodyTypeId == bodyTypeId }
            BodyType(
                id = bodyTypeId,
                name = firstItem?.title ?: bodyTypeId,
                displayOrder = orderIndex.takeIf { it >= 0 } ?: Int.MAX_VALUE,
                // A selection item without a feature means the body type can be chosen without one
                allowsWithoutFeature = bodyFeatureSelections.values.any { it.bodyTypeId == bodyTypeId && it.featureId == null },
                featureIds = bodyFeatureSelections.values.filter { it.bodyTypeId == bodyTypeId }.mapNotNull(SelectionItem::featureId).distinct(),
            )
        }.sortedBy(BodyType::displayOrder)
        // Features are ordered by the position of their first selection item. isOptional copies
        // allowsWithoutFeature from that first item's body type, so it depends on which body type
        // the feature first appears with.
        val bodyFeatures = bodyFeatureSelections.values.mapNotNull(SelectionItem::featureId).distinct().map { featureId ->
            val item = bodyFeatureSelections.values.firstOrNull { it.featureId == featureId }
            val orderIndex = bodyFeatureSelections.values.indexOfFirst { it.featureId == featureId }
            BodyFeature(
                displayOrder = orderIndex.takeIf { it >= 0 } ?: Int.MAX_VALUE,
                id = featureId,
                name = item?.title ?: featureId,
                isOptional = bodyTypes.firstOrNull { it.id == item?.bodyTypeId }?.allowsWithoutFeature ?: false,
            )
        }.sortedBy(BodyFeature::displayOrder)
        return VehicleCatalog(
            truckTypes = trucks,
            bodyTypes = bodyTypes,
            bodyFeatures = bodyFeatures,
        )
    }

    /**
     * Serialization failures always become UnknownError. Other throwables go through toHttpError
     * only when isHttpException accepts them, and otherwise become UnknownError too.
     */
    internal fun mapException(error: Throwable): ApiError {
        return when (error) {
            is SerializationException -> UnknownError(cause = error)
            else -> if (error.isHttpException()) error.toHttpError() else UnknownError(cause = error)
        }
    }

    /** The same mapping for a Retrofit reply that did not succeed (the truck package's calls). */
    fun mapErrorResponse(response: retrofit2.Response<*>): ApiError =
        mapErrorResponse(ErrorResponse(ErrorResponse.StatusLine(response.code(), response.message()), response.errorBody()))

    /**
     * The message comes from the problem-details body first, then from a non-blank status message.
     * Only when both are absent does the per-status fallback text apply; for example, a 422 with
     * an unreadable body and a blank status message becomes BadRequestError with its fixed
     * fallback.
     */
    fun mapErrorResponse(reason: ErrorResponse): ApiError {

        // use closes the error body once extraction finishes, whether or not a message was found;
        // a null body goes straight to the status message.
        val errorBodyMessage = reason.body?.use(::extractProblemMessage)
        val errorMessage = errorBodyMessage
            ?: reason.response.statusMessage.takeIf { it.isNotBlank() }

        val statusCode = reason.response.statusCode
        // 400 and 422 map alike, as do 401 and 403, and 409 is also a bad request. Codes outside
        // these cases, such as 404, fall through to the generic HttpError.
        return when (statusCode) {
            400, 422 -> BadRequestError(errorMessage ?: "درخواست نامعتبر است.")
            401, 403 -> AuthError(errorMessage)
            409 -> BadRequestError(errorMessage ?: "درخواست در وضعیت فعلی قابل انجام نیست.")
            429 -> HttpError(statusCode, errorMessage ?: "تعداد درخواست بیش از حد مجاز است.")
            in 500..599 -> HttpError(statusCode, errorMessage ?: "خطای سرور رخ داد.")
            else -> HttpError(statusCode, errorMessage ?: "خطای نامشخص شبکه.")
        }
    }

    /**
     * Reads the whole body into memory as one string and closes it, so a body can be read only
     * once.
     */
    internal fun ResponseBody.readResponseBody(): String = this.use { body -> body.string() }

    /**
     * Returns null when the body cannot be read or does not decode as ProblemDetailsDto, letting
     * the caller fall back to the status line.
     */
    private fun extractProblemMessage(body: ResponseBody): String? {
        val rawBody = runCatching { body.string() }.getOrNull() ?: return null
        val problemDetails = runCatching {
            json.decodeFromString(ProblemDetailsDto.serializer(), rawBody)
        }.getOrNull()
        return problemDetails?.primaryMessage()
    }
}
