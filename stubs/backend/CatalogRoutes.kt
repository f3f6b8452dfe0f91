// Backend stand-in: reference lists (BidApi provinces/cities, DriverApi packagings, ReviewApi commodities, PrivavanTypesService, LocationApi vehicle catalogue and truck profile).
package backend

import com.bt.barex.data.remote.garrodor.model.GarroDorDto
import com.bt.barex.data.remote.garrodor.model.PaginationMetaDto
import com.bt.barex.data.remote.garrodor.model.RoadCommoditiesResponseDto
import com.bt.barex.data.remote.geography.model.CitiesResponseDto
import com.bt.barex.data.remote.geography.model.CityDto
import com.bt.barex.data.remote.geography.model.ProvinceDto
import com.bt.barex.data.remote.geography.model.ProvincesResponseDto
import com.bt.barex.data.remote.packaging.model.PackagingDto
import com.bt.barex.data.remote.packaging.model.PackagingsResponseDto
import com.bt.barex.data.remote.privavan.model.PrivavanTypeDto
import com.bt.barex.data.remote.privavan.model.PrivavanTypeResponseDto
import com.bt.barex.data.remote.truck.model.TruckProfileUpdateRequestDto
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

private fun matches(name: String, filter: String?) = filter.isNullOrBlank() || name.contains(filter.trim(), ignoreCase = true)

/** JSON:API documents have no DTO in the app (the repository parses them itself), so these are built as JSON trees. */
private fun jsonReply(doc: JsonObject) = Reply(200, doc.toString().encodeToByteArray(), "application/vnd.api+json; charset=utf-8")

private fun ref(type: String, id: String?) = buildJsonObject { putJsonObject("data") { put("id", id); put("type", type) } }

/** A driver's truck profile as the JSON:API document TruckProfileRepositoryImpl.parseTruckProfile reads. */
fun truckProfileDocument(truck: TruckRecord?): JsonObject = buildJsonObject {
    if (truck == null) { put("data", JsonNull); return@buildJsonObject }
    val type = Catalog.truckType(truck.truckTypeId)
    putJsonObject("data") {
        put("id", truck.id)
        put("type", "truck-profile")
        putJsonObject("attributes") {
            put("fleetSmartNumber", truck.fleetSmartNumber)
            put("truckIconPath", type?.iconPath)
            val plate = truck.licensePlate
            if (plate == null) put("licensePlate", JsonNull)
            else putJsonObject("licensePlate") { put("series", plate.series); put("letter", plate.letter); put("threeDigits", plate.threeDigits); put("regionCode", plate.regionCode) }
        }
        putJsonObject("relationships") {
            put("truckType", ref("truck-type", truck.truckTypeId))
            put("bodyType", ref("body-type", truck.bodyTypeId))
            if (truck.bodyFeatureId != null) put("bodyFeature", ref("body-feature", truck.bodyFeatureId))
        }
    }
    putJsonArray("included") {
        addJsonObject { put("id", truck.truckTypeId); put("type", "truck-type"); putJsonObject("attributes") { put("name", type?.name) } }
        addJsonObject { put("id", truck.bodyTypeId); put("type", "body-type"); putJsonObject("attributes") { put("name", Catalog.bodyType(truck.bodyTypeId)?.name) } }
        truck.bodyFeatureId?.let { f ->
            addJsonObject { put("id", f); put("type", "body-feature"); putJsonObject("attributes") { put("name", Catalog.bodyFeature(f)?.name) } }
        }
    }
}

fun catalogRoutes(r: Routes, s: State) {
    r.get("files/icons/{file}", auth = false) { call ->
        val type = Catalog.truckType(call.path.getValue("file").removeSuffix(".png")) ?: throw notFound("Icon ${call.path["file"]}")
        Reply(200, Renderer.truckIconPng(type.order), "image/png")
    }

    r.get("v1/provinces") { call ->
        ok(ProvincesResponseDto.serializer(), ProvincesResponseDto(Catalog.provinces.filter { matches(it.name, call.q("name")) }.map { ProvinceDto(it.id, it.name) }))
    }

    r.get("v1/cities") { call ->
        val provinceId = call.q("province-id")
        if (provinceId != null && Catalog.province(provinceId) == null) throw notFound("Province $provinceId")
        val all = Catalog.cities.filter { (provinceId == null || it.provinceId == provinceId) && matches(it.name, call.q("name")) }
        val page = PageOf(all, call.qInt("page"), call.qInt("page-size"))
        ok(CitiesResponseDto.serializer(), CitiesResponseDto(page.items.map { CityDto(it.id, it.provinceId, it.name, Catalog.province(it.provinceId)!!.name) }))
    }

    r.get("v1/packagings") {
        ok(PackagingsResponseDto.serializer(), PackagingsResponseDto(Catalog.packagings.map { PackagingDto(it.id, it.name) }))
    }

    r.get("v1/road-commodities") { call ->
        val page = PageOf(Catalog.commodities.filter { matches(it.name, call.q("name")) }, call.qInt("page"), call.qInt("page-size"))
        ok(RoadCommoditiesResponseDto.serializer(), RoadCommoditiesResponseDto(page.items.map { GarroDorDto(it.id, it.name) },
            PaginationMetaDto(page.total, page.page, page.size, page.totalPages, page.hasNext, page.hasPrevious)))
    }

    r.get("v1/privavan-types") { call ->
        val found = Catalog.privavanTypes.filter { matches(it.name, call.q("Name")) }
        ok(PrivavanTypeResponseDto.serializer(), PrivavanTypeResponseDto(found.map { PrivavanTypeDto(it.id, it.code, it.name) }, found.size))
    }

    // Truck-type catalogue as choices: each truck type lists its truck+body(+feature) choices under "items".
    r.get("v1/vehicle-configurations/truck-types") {
        jsonReply(buildJsonObject {
            putJsonArray("data") {
                Catalog.truckTypes.sortedBy { it.order }.forEach { t ->
                    addJsonObject {
                        put("id", t.id); put("type", "truck-type")
                        putJsonObject("attributes") { put("title", t.name); put("icon-path", t.iconPath); put("display-order", t.order) }
                        putJsonObject("relationships") {
                            putJsonObject("items") {
                                put("data", buildJsonArray {
                                    Catalog.vehicleChoices.filter { it.truckTypeId == t.id }.forEach { c -> addJsonObject { put("id", c.id); put("type", "vehicle-choice") } }
                                })
                            }
                        }
                    }
                }
            }
            putJsonArray("included") {
                Catalog.vehicleChoices.forEach { c ->
                    addJsonObject {
                        put("id", c.id); put("type", "vehicle-choice")
                        putJsonObject("attributes") {
                            put("title", listOfNotNull(Catalog.bodyType(c.bodyTypeId)?.name, Catalog.bodyFeature(c.featureId)?.name).joinToString(" "))
                            put("truck-type-id", c.truckTypeId); put("body-type-id", c.bodyTypeId); put("body-feature-id", c.featureId)
                        }
                    }
                }
            }
        })
    }

    // Body types and features, for one truck type (truck-type-id) or all: truck types in data, bodies and features included.
    r.get("v1/vehicle-configurations/body-types") { call ->
        val truckTypeId = call.q("truck-type-id")
        if (truckTypeId != null && Catalog.truckType(truckTypeId) == null) throw notFound("Truck type $truckTypeId")
        val trucks = Catalog.truckTypes.filter { truckTypeId == null || it.id == truckTypeId }
        val choices = Catalog.vehicleChoices.filter { c -> trucks.any { it.id == c.truckTypeId } }
        val bodies = Catalog.bodyTypes.filter { b -> choices.any { it.bodyTypeId == b.id } }
        jsonReply(buildJsonObject {
            putJsonArray("data") {
                trucks.forEach { t ->
                    addJsonObject {
                        put("id", t.id); put("type", "truck-type")
                        putJsonObject("attributes") { put("name", t.name); put("display-order", t.order); put("icon-path", t.iconPath) }
                        putJsonObject("relationships") {
                            putJsonObject("body-types") {
                                put("data", buildJsonArray {
                                    choices.filter { it.truckTypeId == t.id }.map { it.bodyTypeId }.distinct()
                                        .forEach { b -> addJsonObject { put("id", b); put("type", "body-type") } }
                                })
                            }
                        }
                    }
                }
            }
            putJsonArray("included") {
                bodies.forEach { b ->
                    val features = choices.filter { it.bodyTypeId == b.id }.mapNotNull { it.featureId }.distinct()
                    addJsonObject {
                        put("id", b.id); put("type", "body-type")
                        putJsonObject("attributes") {
                            put("name", b.name); put("display-order", b.order)
                            put("allows-without-feature", choices.any { it.bodyTypeId == b.id && it.featureId == null })
                        }
                        putJsonObject("relationships") {
                            putJsonObject("features") { put("data", JsonArray(features.map { f -> buildJsonObject { put("id", f); put("type", "body-feature") } })) }
                        }
                    }
                }
                Catalog.bodyFeatures.filter { f -> choices.any { it.featureId == f.id } }.forEach { f ->
                    addJsonObject {
                        put("id", f.id); put("type", "body-feature")
                        putJsonObject("attributes") {
                            put("name", f.name); put("display-order", f.order)
                            put("is-optional", choices.any { c -> c.featureId == f.id && choices.any { it.bodyTypeId == c.bodyTypeId && it.featureId == null } })
                        }
                    }
                }
            }
        })
    }

    // The signed-in driver's truck; 404 while there is none (the app reads that as "no profile yet").
    r.get("v1/driver/truck-profile") { call ->
        requireDriver(call.me)
        val truck = call.me.truck ?: throw notFound("The truck profile")
        jsonReply(truckProfileDocument(truck))
    }

    r.get("v1/drivers/{driverId}/truck-profile") { call ->
        val driver = s.users[call.path.getValue("driverId")]?.takeIf { it.userType == "driver" } ?: throw notFound("Driver ${call.path["driverId"]}")
        jsonReply(truckProfileDocument(driver.truck))
    }

    r.put("v1/driver/truck-profile") { call ->
        requireDriver(call.me)
        val t = call.body(TruckProfileUpdateRequestDto.serializer()).truck
        val errors = LinkedHashMap<String, List<String>>()
        if (Catalog.vehicleChoices.none { it.truckTypeId == t.truckTypeId && it.bodyTypeId == t.bodyTypeId && it.featureId == t.bodyFeatureId })
            errors["truck"] = listOf("ترکیب نوع کامیون، بارگیر و ویژگی معتبر نیست.")
        if (!Regex("\\d{5,12}").matches(t.fleetSmartNumber.trim())) errors["truck.fleet-smart-number"] = listOf("شماره هوشمند ناوگان معتبر نیست.")
        if (errors.isNotEmpty()) throw badRequest("The truck profile is not valid.", errors)
        val truck = call.me.truck
        if (truck == null) call.me.truck = TruckRecord(s.newId(), t.truckTypeId, t.bodyTypeId, t.bodyFeatureId, t.fleetSmartNumber.trim(), t.licensePlate)
        else truck.apply { truckTypeId = t.truckTypeId; bodyTypeId = t.bodyTypeId; bodyFeatureId = t.bodyFeatureId; fleetSmartNumber = t.fleetSmartNumber.trim(); t.licensePlate?.let { licensePlate = it } }
        noContent()
    }
}
