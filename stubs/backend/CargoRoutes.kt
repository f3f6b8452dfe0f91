// Backend stand-in: a shipper's cargos (CargoApi: form schema, create, list, detail, for-edit, update, cancel, driver confirmation) and violation reports (VehicleApi).
package backend

import com.bt.barex.data.remote.cargo.model.BodyRequirementForEditDto
import com.bt.barex.data.remote.cargo.model.CancelCargoRequestDto
import com.bt.barex.data.remote.cargo.model.CancelCargoResponseDto
import com.bt.barex.data.remote.cargo.model.CapacityForEditDto
import com.bt.barex.data.remote.cargo.model.CargoBodyRequirementDto
import com.bt.barex.data.remote.cargo.model.CargoDetailAttributesDto
import com.bt.barex.data.remote.cargo.model.CargoDetailDataDto
import com.bt.barex.data.remote.cargo.model.CargoDetailResponseDto
import com.bt.barex.data.remote.cargo.model.CargoDriverProposalDto
import com.bt.barex.data.remote.cargo.model.CargoForEditAttributesDto
import com.bt.barex.data.remote.cargo.model.CargoForEditDataDto
import com.bt.barex.data.remote.cargo.model.CargoForEditResponseDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaAmountRulesDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaDescriptionDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaFreightAmountByPricingModelDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaFreightAmountDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaRequiredFleetCountDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaWeightInTonsDto
import com.bt.barex.data.remote.cargo.model.CityForEditDto
import com.bt.barex.data.remote.cargo.model.CommodityForEditDto
import com.bt.barex.data.remote.cargo.model.ContactForEditDto
import com.bt.barex.data.remote.cargo.model.CreateCargoRequestDto
import com.bt.barex.data.remote.cargo.model.CreateCargoResponseDto
import com.bt.barex.data.remote.cargo.model.FreightForEditDto
import com.bt.barex.data.remote.cargo.model.MyCargoAttributesDto
import com.bt.barex.data.remote.cargo.model.MyCargoCalculatedPriceDto
import com.bt.barex.data.remote.cargo.model.MyCargoCapacityDto
import com.bt.barex.data.remote.cargo.model.MyCargoCommodityDto
import com.bt.barex.data.remote.cargo.model.MyCargoContactDto
import com.bt.barex.data.remote.cargo.model.MyCargoDataDto
import com.bt.barex.data.remote.cargo.model.MyCargoListMetaDto
import com.bt.barex.data.remote.cargo.model.MyCargoListResponseDto
import com.bt.barex.data.remote.cargo.model.MyCargoRouteDto
import com.bt.barex.data.remote.cargo.model.ProposalDriverDto
import com.bt.barex.data.remote.cargo.model.ProposalTruckDto
import com.bt.barex.data.remote.cargo.model.RouteForEditDto
import com.bt.barex.data.remote.cargo.model.SetShipperConfirmationRequestDto
import com.bt.barex.data.remote.cargo.model.UpdateCargoRequestDto
import com.bt.barex.data.remote.cargo.model.UpdateCargoResponseDto
import com.bt.barex.data.remote.shipper.model.SubmitShipperCargoReportRequestDto
import com.bt.barex.data.remote.shipper.model.SubmitShipperCargoReportResponseDto

/** One page of a list: 1-based page; a page size of 0 or less means everything on one page. */
class PageOf<T>(all: List<T>, page: Int?, pageSize: Int?) {
    val total = all.size
    val size = (pageSize ?: 20).let { if (it <= 0) maxOf(total, 1) else minOf(it, 100) }
    val page = maxOf(page ?: 1, 1)
    val totalPages = (total + size - 1) / size
    val items = all.drop((this.page - 1) * size).take(size)
    val hasNext = this.page < totalPages
    val hasPrevious = this.page > 1 && total > 0
}

/** The form rules: the same numbers the app is told and the server checks. */
object CargoRules {
    const val MIN_WEIGHT = 1.0
    val PER_TON = 100_000.0..50_000_000.0
    val FLAT = 1_000_000.0..2_000_000_000.0
    val FLEET = 1..10
    const val DESCRIPTION_MAX = 250
    val AMOUNT_MODELS = listOf("PerTon", "Flat")
    /** Any other pricing model is by agreement and carries no amount. */
    fun isFreeTon(mode: String?) = mode.equals("FreeTon", ignoreCase = true)

    val schema = CargoFormSchemaDto(
        version = "1",
        weightInTons = CargoFormSchemaWeightInTonsDto(MIN_WEIGHT, "وزن باید حداقل ۱ تن باشد."),
        freightAmount = CargoFormSchemaFreightAmountDto(
            byPricingModel = CargoFormSchemaFreightAmountByPricingModelDto(
                perTon = CargoFormSchemaAmountRulesDto(PER_TON.start, PER_TON.endInclusive, "مبلغ هر تن به ریال",
                    "مبلغ هر تن کمتر از حد مجاز است.", "مبلغ هر تن بیشتر از حد مجاز است."),
                flat = CargoFormSchemaAmountRulesDto(FLAT.start, FLAT.endInclusive, "مبلغ کل به ریال",
                    "مبلغ کل کمتر از حد مجاز است.", "مبلغ کل بیشتر از حد مجاز است."),
            ),
            forbiddenWhenAgreementErrorMessage = "برای کرایه توافقی مبلغ وارد نکنید.",
            requiredWhenPricingModels = AMOUNT_MODELS,
            forbiddenWhenPricingModels = listOf("Agreement"),
        ),
        requiredFleetCount = CargoFormSchemaRequiredFleetCountDto(FLEET.first, FLEET.last, true, "تعداد ناوگان باید بین ۱ تا ۱۰ باشد."),
        description = CargoFormSchemaDescriptionDto(DESCRIPTION_MAX, true, "توضیحات حداکثر ۲۵۰ نویسه است."),
    )

    /** Checks a whole cargo; every broken field is named in the 400's errors. */
    fun validate(c: CargoInput) {
        val errors = LinkedHashMap<String, List<String>>()
        fun err(key: String, msg: String) { errors[key] = listOf(msg) }
        if (Catalog.city(c.originCityId) == null) err("route.originCityId", "شهر مبدا یافت نشد.")
        if (Catalog.city(c.destinationCityId) == null) err("route.destinationCityId", "شهر مقصد یافت نشد.")
        if (c.originCityId == c.destinationCityId) err("route", "مبدا و مقصد یکسان است.")
        if (c.commodityId != null && Catalog.commodity(c.commodityId) == null) err("commodity.garroDorId", "کالا یافت نشد.")
        if (c.capacityMode.isBlank()) err("capacity.mode", "نوع ظرفیت لازم است.")
        if (!isFreeTon(c.capacityMode) && (c.weightInTons == null || c.weightInTons < MIN_WEIGHT)) err("capacity.weightInTons", schema.weightInTons!!.minErrorMessage!!)
        val rules = when (c.pricingModel) { "PerTon" -> PER_TON; "Flat" -> FLAT; else -> null }
        if (rules != null) {
            if (c.amount == null) err("freight.amount", "مبلغ کرایه لازم است.")
            else if (c.amount !in rules) err("freight.amount", if (c.amount < rules.start) "مبلغ کمتر از حد مجاز است." else "مبلغ بیشتر از حد مجاز است.")
        } else if (c.amount != null) err("freight.amount", schema.freightAmount!!.forbiddenWhenAgreementErrorMessage!!)
        if (c.bodyRequirements.isEmpty()) err("bodyRequirements", "حداقل یک نوع ناوگان لازم است.")
        c.bodyRequirements.forEach { (t, b) ->
            if (Catalog.vehicleChoices.none { it.truckTypeId == t && it.bodyTypeId == b }) err("bodyRequirements", "نوع ناوگان $t/$b یافت نشد.")
        }
        if (c.requiredFleetCount !in FLEET) err("requiredFleetCount", schema.requiredFleetCount!!.rangeErrorMessage!!)
        if ((c.description?.length ?: 0) > DESCRIPTION_MAX) err("description", schema.description!!.maxLengthErrorMessage!!)
        if (c.contactPhone != null && State.normalizePhone(c.contactPhone) == null) err("contact.phoneNumber", "شماره تماس معتبر نیست.")
        if (errors.isNotEmpty()) throw badRequest("The cargo is not valid.", errors)
    }

    /** Price for the whole cargo: per ton times weight, the flat amount, or by agreement. */
    fun price(c: CargoInput): Pair<String, Double?> = when {
        c.pricingModel == "PerTon" && c.amount != null && c.weightInTons != null && !isFreeTon(c.capacityMode) ->
            (c.amount * c.weightInTons).let { State.rials(it) to it }
        c.pricingModel == "PerTon" && c.amount != null -> "${State.rials(c.amount)} / تن" to c.amount
        c.pricingModel == "Flat" && c.amount != null -> State.rials(c.amount) to c.amount
        else -> "توافقی" to null
    }
}

fun Cargo.routeDto() = MyCargoRouteDto(origin.id, origin.name, origin.provinceId, Catalog.province(origin.provinceId)?.name,
    destination.id, destination.name, destination.provinceId, Catalog.province(destination.provinceId)?.name)
fun Cargo.priceDto() = CargoRules.price(input).let { (display, value) -> MyCargoCalculatedPriceDto(display, value, input.pricingModel) }
fun Cargo.capacityDto() = MyCargoCapacityDto(input.capacityMode, CargoRules.isFreeTon(input.capacityMode), input.weightInTons)
fun Cargo.firstTruck() = input.bodyRequirements.firstOrNull()?.let { Catalog.truckType(it.first) }

private fun Cargo.summary() = MyCargoAttributesDto(
    description = input.description, status = status, statusText = CargoStatus.text(status), createdAt = createdAt.toString(),
    publishedAt = publishedAt.toString(), expiresAt = expiresAt.toString(), contact = MyCargoContactDto(input.contactPhone),
    route = routeDto(), commodity = MyCargoCommodityDto(input.commodityId, Catalog.commodity(input.commodityId)?.name),
    capacity = capacityDto(), calculatedPrice = priceDto(), distanceInKilometers = distanceKm.toDouble(),
    requiredFleetCount = input.requiredFleetCount, loaderType = firstTruck()?.name, visitCount = visitCount,
)

fun callResultText(result: String) = when (result) {
    "Agreed" -> "توافق شد"; "Rejected" -> "توافق نشد"; "NoAnswer" -> "پاسخ نداد"; "Pending" -> "در انتظار"; "Other" -> "سایر"; else -> "نامشخص"
}
fun outcomeText(outcome: String?) = when (outcome) { null -> null; "Carried" -> "بارگیری شده"; "NotCarried" -> "بارگیری نشده"; "Unknown" -> "نامشخص"; else -> outcome }
fun confirmationText(status: String) = when (status) { "Agreed" -> "تایید شد"; "Declined" -> "رد شد"; else -> "در انتظار تایید" }

fun cargoRoutes(r: Routes, s: State) {
    fun input(contact: String?, route: Pair<String, String>?, commodity: String?, capacity: Pair<String, Double?>?,
              freight: Pair<String, Double?>?, reqs: List<Pair<String, String>>?, fleet: Int?, description: String?, base: CargoInput?): CargoInput {
        val missing = LinkedHashMap<String, List<String>>()
        if (base == null) {
            if (route == null) missing["route"] = listOf("مبدا و مقصد لازم است.")
            if (capacity == null) missing["capacity"] = listOf("ظرفیت لازم است.")
            if (freight == null) missing["freight"] = listOf("نوع کرایه لازم است.")
            if (missing.isNotEmpty()) throw badRequest("The cargo is not complete.", missing)
        }
        return CargoInput(
            contactPhone = (contact ?: base?.contactPhone)?.takeIf { it.isNotBlank() },
            originCityId = route?.first ?: base!!.originCityId, destinationCityId = route?.second ?: base!!.destinationCityId,
            commodityId = commodity ?: base?.commodityId,
            capacityMode = capacity?.first ?: base!!.capacityMode,
            weightInTons = if (capacity != null) capacity.second else base!!.weightInTons,
            pricingModel = freight?.first ?: base!!.pricingModel, amount = if (freight != null) freight.second else base!!.amount,
            bodyRequirements = reqs ?: base?.bodyRequirements.orEmpty(),
            requiredFleetCount = fleet ?: base?.requiredFleetCount ?: 1, description = description ?: base?.description,
        ).also(CargoRules::validate)
    }

    fun owned(call: Call, id: String): Cargo = s.cargo(id).also {
        if (it.ownerId != call.me.id) throw forbidden("This cargo belongs to another shipper.")
    }

    fun Cargo.syncRequirementIds() = input.bodyRequirements.forEach { requirementIds.getOrPut(it) { s.newId() } }

    r.get("v1/cargos/form-schema") { ok(CargoFormSchemaDto.serializer(), CargoRules.schema) }

    r.post("v1/cargos") { call ->
        requireShipper(call.me)
        val b = call.body(CreateCargoRequestDto.serializer())
        val input = input(b.contact?.phoneNumber, b.route?.let { it.originCityId to it.destinationCityId }, b.commodity?.garroDorId,
            b.capacity?.let { it.mode to it.weightInTons }, b.freight?.let { it.pricingModel to it.amount },
            b.bodyRequirements?.map { it.truckTypeId to it.bodyTypeId }, b.requiredFleetCount, b.description, null)
        val cargo = Cargo(s.newId(), call.me.id, input, s.now()).also { it.syncRequirementIds() }
        s.cargos[cargo.id] = cargo
        ok(CreateCargoResponseDto.serializer(), CreateCargoResponseDto(cargo.id), 201)
    }

    // The shipper's own cargos, newest first, filtered by origin/destination city.
    r.get("v1/cargos") { call ->
        s.expireCargos()
        val origin = call.q("origin-city-id")
        val destination = call.q("destination-city-id")
        val mine = s.cargos.values.filter { it.ownerId == call.me.id }
            .filter { origin == null || it.input.originCityId == origin }
            .filter { destination == null || it.input.destinationCityId == destination }
            .sortedByDescending { it.createdAt }
        val page = PageOf(mine, call.qInt("page"), call.qInt("page-size"))
        ok(MyCargoListResponseDto.serializer(), MyCargoListResponseDto(
            page.items.map { MyCargoDataDto(it.id, it.summary()) },
            MyCargoListMetaDto(page.page, page.size, page.total, page.totalPages, page.hasNext, page.hasPrevious),
        ))
    }

    r.get("v1/cargos/{id}") { call ->
        s.expireCargos()
        val c = owned(call, call.path.getValue("id"))
        val a = c.summary()
        val proposals = s.calls.values.filter { it.cargoId == c.id }.sortedByDescending { it.occurredAt }.map { dc ->
            val driver = s.users[dc.driverId]
            val truck = driver?.truck
            CargoDriverProposalDto(
                id = dc.id,
                driver = driver?.let { ProposalDriverDto(listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifBlank { null }, it.phone, null) },
                truck = truck?.let { ProposalTruckDto(null, Catalog.truckType(it.truckTypeId)?.name, Catalog.truckType(it.truckTypeId)?.iconPath,
                    Catalog.bodyType(it.bodyTypeId)?.name, Catalog.bodyFeature(it.bodyFeatureId)?.name) },
                requestedAt = dc.occurredAt.toString(), callResult = dc.result, callResultText = callResultText(dc.result),
                deliveryOutcome = dc.deliveryOutcome, deliveryOutcomeText = outcomeText(dc.deliveryOutcome),
                deliveryOutcomeConfirmedAt = dc.deliveryOutcomeAt?.toString(),
                shipperConfirmation = dc.shipperConfirmation, shipperConfirmationText = confirmationText(dc.shipperConfirmation),
                shipperConfirmationChangedAt = dc.shipperConfirmationAt?.toString(),
            )
        }
        ok(CargoDetailResponseDto.serializer(), CargoDetailResponseDto(CargoDetailDataDto(c.id, CargoDetailAttributesDto(
            description = a.description, status = a.status, statusText = a.statusText, createdAt = a.createdAt,
            publishedAt = a.publishedAt, expiresAt = a.expiresAt, contact = a.contact, route = a.route, commodity = a.commodity,
            capacity = a.capacity, calculatedPrice = a.calculatedPrice, distanceInKilometers = a.distanceInKilometers,
            requiredFleetCount = a.requiredFleetCount, loaderType = a.loaderType, loaderImage = c.firstTruck()?.iconPath,
            visitCount = a.visitCount,
            bodyRequirements = c.input.bodyRequirements.map { (t, b) ->
                val choice = Catalog.vehicleChoices.firstOrNull { it.truckTypeId == t && it.bodyTypeId == b }
                CargoBodyRequirementDto(c.requirementIds.getValue(t to b), t, Catalog.truckType(t)?.name, b, Catalog.bodyType(b)?.name,
                    choice?.featureId, Catalog.bodyFeature(choice?.featureId)?.name)
            },
            driverProposals = proposals,
        ))))
    }

    r.get("v1/cargos/{id}/for-edit") { call ->
        val c = owned(call, call.path.getValue("id"))
        val i = c.input
        fun cityDto(city: City) = CityForEditDto(city.id, city.name, city.provinceId, Catalog.province(city.provinceId)?.name)
        ok(CargoForEditResponseDto.serializer(), CargoForEditResponseDto(CargoForEditDataDto(c.id, CargoForEditAttributesDto(
            bodyRequirements = i.bodyRequirements.map { (t, b) ->
                val choice = Catalog.vehicleChoices.firstOrNull { it.truckTypeId == t && it.bodyTypeId == b }
                BodyRequirementForEditDto(t, Catalog.truckType(t)?.name, Catalog.truckType(t)?.iconPath, b, Catalog.bodyType(b)?.name,
                    choice?.featureId, Catalog.bodyFeature(choice?.featureId)?.name)
            },
            capacity = CapacityForEditDto(i.capacityMode, i.weightInTons),
            freight = FreightForEditDto(i.pricingModel, i.amount),
            description = i.description, requiredFleetCount = i.requiredFleetCount,
            route = RouteForEditDto(cityDto(c.origin), cityDto(c.destination)),
            commodity = CommodityForEditDto(i.commodityId, Catalog.commodity(i.commodityId)?.name),
            contact = ContactForEditDto(i.contactPhone),
        ))))
    }

    r.put("v1/cargos/{id}") { call ->
        val c = owned(call, call.path.getValue("id"))
        if (c.status != CargoStatus.ACTIVE) throw conflict("Only an active cargo can be edited.")
        val b = call.body(UpdateCargoRequestDto.serializer())
        c.input = input(b.contact?.phoneNumber, b.route?.let { it.originCityId to it.destinationCityId }, b.commodity?.garroDorId,
            b.capacity?.let { it.mode to it.weightInTons }, b.freight?.let { it.pricingModel to it.amount },
            b.bodyRequirements?.map { it.truckTypeId to it.bodyTypeId }, b.requiredFleetCount, b.description, c.input)
        c.syncRequirementIds()
        ok(UpdateCargoResponseDto.serializer(), UpdateCargoResponseDto(c.id, true, "بار ویرایش شد."))
    }

    r.delete("v1/cargos/{id}") { call ->
        val c = owned(call, call.path.getValue("id"))
        if (c.status != CargoStatus.ACTIVE) throw conflict("The cargo is already ${c.status.lowercase()}.")
        c.cancelReason = call.bodyText.takeIf { it.isNotBlank() }?.let { call.body(CancelCargoRequestDto.serializer()).reason }
        c.status = CargoStatus.CANCELLED
        ok(CancelCargoResponseDto.serializer(), CancelCargoResponseDto(c.id, true, "بار لغو شد."))
    }

    // The shipper agrees to or declines a driver's contact; agreeing issues the waybill.
    r.put("v1/cargos/driver-contacts/{contactId}/shipper-confirmation") { call ->
        val dc = s.calls[call.path.getValue("contactId")] ?: throw notFound("Driver contact ${call.path["contactId"]}")
        owned(call, dc.cargoId)
        val status = call.body(SetShipperConfirmationRequestDto.serializer()).status
        if (status !in listOf("Agreed", "Declined", "Unspecified")) throw badRequest("status must be Agreed, Declined or Unspecified.", mapOf("status" to listOf("وضعیت نامعتبر است.")))
        if (dc.result != "Agreed") throw conflict("The driver has not reported an agreement for this contact.")
        dc.shipperConfirmation = status
        dc.shipperConfirmationAt = s.now()
        if (status == "Agreed" && s.waybills.values.none { it.callId == dc.id }) issueWaybill(s, dc)
        noContent()
    }

    r.post("v1/shipper/cargo-reports") { call ->
        val b = call.body(SubmitShipperCargoReportRequestDto.serializer())
        val dc = s.calls[b.driverContactId] ?: throw notFound("Driver contact ${b.driverContactId}")
        owned(call, dc.cargoId)
        if (b.reason <= 0) throw badRequest("reason must be a positive number.", mapOf("reason" to listOf("دلیل گزارش لازم است.")))
        val report = Report(s.newId(), call.me.id, dc.id, b.reason.toString(), b.description, s.now())
        s.shipperReports += report
        ok(SubmitShipperCargoReportResponseDto.serializer(), SubmitShipperCargoReportResponseDto(report.id), 201)
    }
}
