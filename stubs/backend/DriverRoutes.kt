// Backend stand-in: the driver's side (CityApi: suggested and searched cargos, details, pending agreements, reports, delivery outcome; DriverCallsApi: calls and their reports).
package backend

import com.bt.barex.data.remote.driver.calls.model.CalculatedPriceDto
import com.bt.barex.data.remote.driver.calls.model.CapacityDto
import com.bt.barex.data.remote.driver.calls.model.CommodityDto
import com.bt.barex.data.remote.driver.calls.model.DeliveryOutcomeDto
import com.bt.barex.data.remote.driver.calls.model.DriverCallDto
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportResponseDto
import com.bt.barex.data.remote.driver.calls.model.DriverCallsMetaDto
import com.bt.barex.data.remote.driver.calls.model.DriverCallsResponseDto
import com.bt.barex.data.remote.driver.calls.model.LocationDto
import com.bt.barex.data.remote.driver.calls.model.RouteDto
import com.bt.barex.data.remote.driver.model.CargoReportRequestDto
import com.bt.barex.data.remote.driver.model.DeliveryOutcomeRequestDto
import com.bt.barex.data.remote.driver.model.DriverCargoAttributesDto
import com.bt.barex.data.remote.driver.model.DriverCargoCapacityDto
import com.bt.barex.data.remote.driver.model.DriverCargoCommodityDto
import com.bt.barex.data.remote.driver.model.DriverCargoContactDto
import com.bt.barex.data.remote.driver.model.DriverCargoDataDto
import com.bt.barex.data.remote.driver.model.DriverCargoDetailsResponseDto
import com.bt.barex.data.remote.driver.model.DriverCargoEngagementDto
import com.bt.barex.data.remote.driver.model.DriverCargoFairPriceDto
import com.bt.barex.data.remote.driver.model.DriverCargoMetaDto
import com.bt.barex.data.remote.driver.model.DriverCargoPendingAgreementsMetaDto
import com.bt.barex.data.remote.driver.model.DriverCargoPriceDto
import com.bt.barex.data.remote.driver.model.DriverCargoRatingDto
import com.bt.barex.data.remote.driver.model.DriverCargoRouteDto
import com.bt.barex.data.remote.driver.model.DriverCargoSummaryDto
import com.bt.barex.data.remote.driver.model.DriverCargosResponseDto
import com.bt.barex.data.remote.driver.model.DriverPendingAgreementDto
import com.bt.barex.data.remote.driver.model.DriverPendingAgreementsResponseDto
import kotlinx.serialization.json.JsonPrimitive

val CALL_RESULTS = listOf("Agreed", "Rejected", "NoAnswer", "Other", "Pending", "Unknown")

fun requireDriver(user: User) { if (user.userType != "driver") throw forbidden("Only drivers can do this.") }
fun requireShipper(user: User) { if (user.userType != "shipper") throw forbidden("Only shippers can do this.") }

/** The driver's agreed calls whose delivery outcome is still missing. */
fun pendingAgreements(s: State, user: User): List<DriverCall> = s.calls.values
    .filter { it.driverId == user.id && it.result == "Agreed" && (it.deliveryOutcome == null || it.deliveryOutcome == "Unknown") }
    .sortedByDescending { it.occurredAt }

fun driverRoutes(r: Routes, s: State) {
    fun myLastCall(user: User, cargo: Cargo) = s.calls.values.filter { it.driverId == user.id && it.cargoId == cargo.id }.maxByOrNull { it.occurredAt }

    fun attributes(c: Cargo, user: User): DriverCargoAttributesDto {
        val owner = s.users[c.ownerId]
        val (display, value) = CargoRules.price(c.input)
        val last = myLastCall(user, c)
        // Fair price: the cargo's price against the catalogue's per-ton-km rates for its distance and weight.
        val weight = c.input.weightInTons
        val total = when (c.input.pricingModel) {
            "PerTon" -> c.input.amount?.let { a -> weight?.let { a * it } }
            "Flat" -> c.input.amount
            else -> null
        }
        val fair = if (total != null && weight != null) {
            val low = c.distanceKm * weight * Catalog.privavanTypes.minOf { it.ratePerTonKm }
            val high = c.distanceKm * weight * Catalog.privavanTypes.maxOf { it.ratePerTonKm }
            DriverCargoFairPriceDto(true, (total / ((low + high) / 2.0) * 100).toInt() / 100.0, State.rials(low), State.rials(high))
        } else DriverCargoFairPriceDto(isAvailable = false)
        return DriverCargoAttributesDto(
            description = c.input.description,
            contact = DriverCargoContactDto(c.input.contactPhone ?: owner?.phone),
            route = DriverCargoRouteDto(c.origin.name, Catalog.province(c.origin.provinceId)?.name, c.destination.name, Catalog.province(c.destination.provinceId)?.name),
            commodity = DriverCargoCommodityDto(Catalog.commodity(c.input.commodityId)?.name),
            isFreightCompany = false,
            capacity = DriverCargoCapacityDto(c.input.capacityMode, CargoRules.isFreeTon(c.input.capacityMode), c.input.weightInTons),
            calculatedPrice = DriverCargoPriceDto(display, value, c.input.pricingModel),
            otherCargos = s.cargos.values.filter { it.ownerId == c.ownerId && it.id != c.id && it.status == CargoStatus.ACTIVE }
                .map { DriverCargoSummaryDto(it.origin.name, it.destination.name) },
            distanceInKilometers = JsonPrimitive(c.distanceKm),
            requiredFleetCount = c.input.requiredFleetCount,
            shipperRating = DriverCargoRatingDto(isAvailable = false),
            fairPriceScore = fair,
            hasDriverContacted = last != null,
            lastDriverContactSummary = last?.let { "${callResultText(it.result)} - ${State.relative(it.occurredAt)}" },
            driverEngagement = last?.let { DriverCargoEngagementDto(it.result, callResultText(it.result), it.deliveryOutcome, outcomeText(it.deliveryOutcome)) },
        )
    }

    fun page(call: Call, all: List<Cargo>, total: Int? = null): Reply {
        val offset = maxOf(call.qInt("offset") ?: 0, 0)
        val limit = (call.qInt("limit") ?: 20).coerceIn(1, 100)
        val items = all.drop(offset).take(limit)
        val hasMore = offset + items.size < all.size
        return ok(DriverCargosResponseDto.serializer(), DriverCargosResponseDto(
            items.map { DriverCargoDataDto(it.id, attributes(it, call.me)) },
            DriverCargoMetaDto(limit, offset, hasMore, if (hasMore) offset + items.size else null, total ?: all.size,
                DriverCargoPendingAgreementsMetaDto(pendingAgreements(s, call.me).isNotEmpty()), call.me.truck != null),
        ))
    }

    fun open(user: User) = s.cargos.values.filter { it.status == CargoStatus.ACTIVE && it.ownerId != user.id }

    // Suggested cargos: active ones that the driver's truck can carry (all of them without a truck profile), newest first.
    r.get("v1/driver/cargos") { call ->
        requireDriver(call.me)
        s.expireCargos()
        val truck = call.me.truck
        page(call, open(call.me).filter { c -> truck == null || c.input.bodyRequirements.any { it.first == truck.truckTypeId } }
            .sortedByDescending { it.publishedAt })
    }

    r.get("v1/driver/cargos/search") { call ->
        requireDriver(call.me)
        s.expireCargos()
        val text = call.q("query")?.trim()?.lowercase()
        // One or more vehicle types, comma-separated: a truck type id, or "truck:body" for one body of it.
        val vehicleTypes = call.q("car-request-type-id")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val originNode = call.q("origin-node-id")
        val destinationNode = call.q("destination-node-id")
        val lat = call.qDouble("origin-latitude")
        val lon = call.qDouble("origin-longitude")
        val radius = call.qDouble("radius")
        val statuses = call.qs("statuses").flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
        fun nearKm(c: Cargo) = if (lat != null && lon != null) Catalog.greatCircleKm(lat, lon, c.origin.lat, c.origin.lon) else 0.0
        val found = s.cargos.values.filter { it.ownerId != call.me.id }
            .filter { c -> if (statuses.isEmpty()) c.status == CargoStatus.ACTIVE else statuses.any { it.equals(c.status, true) } }
            .filter { c -> vehicleTypes.isEmpty() || c.input.bodyRequirements.any { (truck, body) -> vehicleTypes.any { it == truck || it == "$truck:$body" } } }
            .filter { c -> originNode == null || c.origin.id == originNode || c.origin.provinceId == originNode }
            .filter { c -> destinationNode == null || c.destination.id == destinationNode || c.destination.provinceId == destinationNode }
            .filter { c -> radius == null || lat == null || lon == null || nearKm(c) <= radius }
            .filter { c ->
                text.isNullOrEmpty() || listOfNotNull(c.origin.name, c.destination.name, Catalog.province(c.origin.provinceId)?.name,
                    Catalog.province(c.destination.provinceId)?.name, Catalog.commodity(c.input.commodityId)?.name, c.input.description)
                    .any { it.lowercase().contains(text) }
            }
        val sorted = when (call.q("sort-by")?.lowercase()) {
            "nearest", "distance" -> found.sortedBy { nearKm(it) }
            "price", "highest-price", "price-desc" -> found.sortedByDescending { CargoRules.price(it.input).second ?: -1.0 }
            "oldest" -> found.sortedBy { it.publishedAt }
            else -> found.sortedByDescending { it.publishedAt }
        }
        val offset = maxOf(call.qInt("offset") ?: 0, 0)
        val limit = (call.qInt("limit") ?: 20).coerceIn(1, 100)
        page(call, sorted, if (call.q("include-count") == "true") sorted.size else minOf(sorted.size - minOf(offset, sorted.size), limit))
    }

    r.get("v1/driver/cargos/{cargoId}") { call ->
        requireDriver(call.me)
        val c = s.cargo(call.path.getValue("cargoId"))
        if (c.ownerId != call.me.id) c.visitCount++
        ok(DriverCargoDetailsResponseDto.serializer(), DriverCargoDetailsResponseDto(c.id, attributes(c, call.me)))
    }

    r.get("v1/driver/pending-agreements") { call ->
        requireDriver(call.me)
        ok(DriverPendingAgreementsResponseDto.serializer(), DriverPendingAgreementsResponseDto(pendingAgreements(s, call.me).map { dc ->
            val c = s.cargo(dc.cargoId)
            DriverPendingAgreementDto(dc.id, c.id, c.origin.name, Catalog.province(c.origin.provinceId)?.name, c.destination.name,
                Catalog.province(c.destination.provinceId)?.name, Catalog.commodity(c.input.commodityId)?.name,
                CargoRules.price(c.input).first, State.relative(dc.occurredAt))
        }))
    }

    r.post("v1/driver/cargo-reports") { call ->
        requireDriver(call.me)
        val b = call.body(CargoReportRequestDto.serializer())
        val c = s.cargo(b.cargoId)
        if (c.ownerId == call.me.id) throw forbidden("A cargo cannot be reported by its own shipper.")
        if (b.reason.isBlank()) throw badRequest("reason is required.", mapOf("reason" to listOf("دلیل گزارش لازم است.")))
        s.cargoReports += Report(s.newId(), call.me.id, c.id, b.reason, b.description, s.now())
        noContent()
    }

    // Only the driver who agreed on this cargo can tell how the delivery went.
    r.post("v1/driver/cargos/{cargoId}/delivery-outcome") { call ->
        requireDriver(call.me)
        val c = s.cargo(call.path.getValue("cargoId"))
        val outcome = call.body(DeliveryOutcomeRequestDto.serializer()).outcome
        if (outcome.isBlank()) throw badRequest("outcome is required.", mapOf("outcome" to listOf("نتیجه تحویل لازم است.")))
        val dc = s.calls.values.filter { it.driverId == call.me.id && it.cargoId == c.id && it.result == "Agreed" }.maxByOrNull { it.occurredAt }
            ?: throw forbidden("This cargo is not one of the driver's agreed loads.")
        dc.deliveryOutcome = outcome
        dc.deliveryOutcomeAt = s.now()
        noContent()
    }

    // A driver reports what came of calling a cargo's owner; one contact per driver and cargo, the latest result wins.
    r.post("v1/cargos/{cargoId}/driver-calls") { call ->
        requireDriver(call.me)
        val c = s.cargo(call.path.getValue("cargoId"))
        if (c.ownerId == call.me.id) throw forbidden("A driver cannot report a call on their own cargo.")
        val result = call.body(DriverCallReportRequestDto.serializer()).result
        if (result !in CALL_RESULTS) throw badRequest("result must be one of ${CALL_RESULTS.joinToString()}.", mapOf("result" to listOf("نتیجه تماس نامعتبر است.")))
        val existing = myLastCall(call.me, c)
        if (existing == null && c.status != CargoStatus.ACTIVE) throw conflict("The cargo is no longer active.")
        val dc = existing?.apply { this.result = result; occurredAt = s.now() }
            ?: DriverCall(s.newId(), c.id, call.me.id, result, s.now()).also { s.calls[it.id] = it }
        ok(DriverCallReportResponseDto.serializer(), DriverCallReportResponseDto(dc.id), if (existing == null) 201 else 200)
    }

    fun callDto(dc: DriverCall): DriverCallDto {
        val c = s.cargo(dc.cargoId)
        val (display, value) = CargoRules.price(c.input)
        val commodity = Catalog.commodity(c.input.commodityId)?.name
        return DriverCallDto(
            id = dc.id, cargoId = c.id,
            route = RouteDto(LocationDto(c.origin.name, Catalog.province(c.origin.provinceId)!!.name),
                LocationDto(c.destination.name, Catalog.province(c.destination.provinceId)!!.name), c.distanceKm.toDouble()),
            commodity = commodity?.let { CommodityDto(it) },
            capacity = CapacityDto(c.input.capacityMode, CargoRules.isFreeTon(c.input.capacityMode), c.input.weightInTons),
            calculatedPrice = CalculatedPriceDto(display, value, c.input.pricingModel),
            deliveryOutcome = DeliveryOutcomeDto(dc.deliveryOutcome, outcomeText(dc.deliveryOutcome)),
            originCityName = c.origin.name, destinationCityName = c.destination.name, garroDorName = commodity,
            status = c.status, statusText = CargoStatus.text(c.status), occurredAtUtc = dc.occurredAt.toString(),
            relativeTime = State.relative(dc.occurredAt), result = dc.result,
            cargoOwnerPhoneNumber = c.input.contactPhone ?: s.users[c.ownerId]?.phone,
        )
    }

    // "Offset" is the number of calls to skip (DriverCallsPagingSource sends the count it has loaded), "Limit" the page size,
    // "Result" one of CALL_RESULTS filters, anything else (the app's calls tab sends none) lists all.
    r.get("v1/driver-calls") { call ->
        requireDriver(call.me)
        s.expireCargos()
        val result = call.q("Result")?.let { v -> CALL_RESULTS.firstOrNull { it.equals(v, true) } }
        val mine = s.calls.values.filter { it.driverId == call.me.id }.sortedByDescending { it.occurredAt }
        val listed = mine.filter { result == null || it.result == result }
        val offset = maxOf(call.qInt("Offset") ?: 0, 0)
        val page = PageOf(listed.drop(offset), 1, call.qInt("Limit"))
        ok(DriverCallsResponseDto.serializer(), DriverCallsResponseDto(
            page.items.map(::callDto),
            DriverCallsMetaDto(page.hasNext, listed.size, offset / page.size + 1, page.size, (listed.size + page.size - 1) / page.size, offset > 0),
            mine.firstOrNull { it.result == "Agreed" }?.let(::callDto),
        ))
    }
}
