/*
 * Converts the cargo API's response objects into the app's models: one page of the shipper's cargo
 * list with its paging info, one cargo's full detail, and the create/edit form's draft. The list
 * and detail mappings share the private route, capacity and price helpers at the end, so a change
 * there reaches both. Both demand a route and throw IllegalArgumentException from requireNotNull
 * when it is null, while the edit mapping leaves origin and destination null instead. A null list
 * of body requirements or proposals becomes an empty list.
 */
package mapping

import app.model.BodyRequirementDraft
import app.model.CapacityDraft
import app.model.CapacityMode
import app.model.CargoBodyRequirement
import app.model.CargoDriverProposal
import app.model.CitySelection
import app.model.CreateCargoDraft
import app.model.FreightDraft
import app.model.GarroDorSelection
import app.model.MyCargoCapacity
import app.model.MyCargoCommodity
import app.model.MyCargoContact
import app.model.MyCargoDetail
import app.model.MyCargoPrice
import app.model.MyCargoRoute
import app.model.MyCargoSummary
import app.model.PricingModel
import app.model.ProposalDriver
import app.model.ProposalTruck
import com.bt.barex.data.remote.cargo.model.CargoDetailResponseDto
import com.bt.barex.data.remote.cargo.model.CargoForEditResponseDto
import com.bt.barex.data.remote.cargo.model.CityForEditDto
import com.bt.barex.data.remote.cargo.model.MyCargoCalculatedPriceDto
import com.bt.barex.data.remote.cargo.model.MyCargoCapacityDto
import com.bt.barex.data.remote.cargo.model.MyCargoListResponseDto
import com.bt.barex.data.remote.cargo.model.MyCargoRouteDto
import domain.CargoPage
import domain.PageInfo

/** A page of the shipper's cargo list; a cargo without a route cannot be shown and fails the page. */
fun MyCargoListResponseDto.toCargoList(): CargoPage = CargoPage(
    items = data.orEmpty().map { dto ->
        val a = dto.attributes
        // A missing contact or commodity still yields a contact or commodity object with null
        // fields, not null; only a missing calculated price leaves price null.
        MyCargoSummary(
            id = dto.id,
            description = a.description,
            status = a.status,
            statusText = a.statusText,
            createdAt = a.createdAt,
            publishedAt = a.publishedAt,
            expiresAt = a.expiresAt,
            contact = MyCargoContact(a.contact?.phoneNumber),
            route = requireNotNull(a.route) { "cargo ${dto.id} has no route" }.toRoute(),
            commodity = MyCargoCommodity(a.commodity?.garroDorId, a.commodity?.garroDorName),
            capacity = a.capacity.toCapacity(),
            price = a.calculatedPrice?.toPrice(),
            distanceInKilometers = a.distanceInKilometers,
            requiredFleetCount = a.requiredFleetCount,
            loaderType = a.loaderType,
            visitCount = a.visitCount,
        )
    },
    info = PageInfo(meta.page, meta.pageSize, meta.totalCount, meta.totalPages, meta.hasNextPage, meta.hasPreviousPage),
)

/** One of the shipper's cargos with its body requirements and the drivers' proposals. */
fun CargoDetailResponseDto.toCargoDetail(): MyCargoDetail {
    // Same attribute source as the list entries, so a field added to the summary mapping above
    // usually belongs here too.
    val a = data.attributes
    // Fields mirror the summary mapping, plus loaderImage, bodyRequirements and driverProposals.
    return MyCargoDetail(
        id = data.id,
        description = a.description,
        status = a.status,
        statusText = a.statusText,
        createdAt = a.createdAt,
        publishedAt = a.publishedAt,
        expiresAt = a.expiresAt,
        contact = MyCargoContact(a.contact?.phoneNumber),
        route = requireNotNull(a.route) { "cargo ${data.id} has no route" }.toRoute(),
        commodity = MyCargoCommodity(a.commodity?.garroDorId, a.commodity?.garroDorName),
        capacity = a.capacity.toCapacity(),
        price = a.calculatedPrice?.toPrice(),
        distanceInKilometers = a.distanceInKilometers,
        requiredFleetCount = a.requiredFleetCount,
        loaderType = a.loaderType,
        loaderImage = a.loaderImage,
        visitCount = a.visitCount,
        bodyRequirements = a.bodyRequirements.orEmpty().map {
            // Arguments are positional, so their order has to follow CargoBodyRequirement's
            // constructor. A proposal's missing driver or truck below stays null rather than
            // becoming an empty object.
            CargoBodyRequirement(it.id, it.truckTypeId, it.truckTypeName, it.bodyTypeId, it.bodyTypeName, it.bodyFeatureId, it.bodyFeatureName)
        },
        driverProposals = a.driverProposals.orEmpty().map { p ->
            CargoDriverProposal(
                id = p.id,
                driver = p.driver?.let { ProposalDriver(it.fullName, it.phoneNumber, it.profileImageUrl) },
                truck = p.truck?.let { ProposalTruck(it.licensePlate, it.truckTypeName, it.truckIconPath, it.bodyTypeName, it.bodyFeatureName) },
                requestedAt = p.requestedAt,
                callResult = p.callResult,
                callResultText = p.callResultText,
                deliveryOutcome = p.deliveryOutcome,
                deliveryOutcomeText = p.deliveryOutcomeText,
                deliveryOutcomeConfirmedAt = p.deliveryOutcomeConfirmedAt,
                shipperConfirmation = p.shipperConfirmation,
                shipperConfirmationText = p.shipperConfirmationText,
                shipperConfirmationChangedAt = p.shipperConfirmationChangedAt,
            )
        },
    )
}

/** A cargo as the create/edit form's draft, so editing starts from what the server holds. */
fun CargoForEditResponseDto.toCargoEditModel(): CreateCargoDraft {
    // Unlike the detail mapping, nothing here throws on a missing route, city or commodity; those
    // parts of the draft just stay null.
    val a = data.attributes
    // Capacity mode and pricing model are matched case-insensitively against each entry's value,
    // so an unknown or null string gives null instead of failing. A fractional amount such as
    // 1500.5 keeps its decimals as "1500.5", and a missing freight amount gives an empty string.
    return CreateCargoDraft(
        bodyRequirements = a.bodyRequirements.orEmpty().map {
            // truckTypeName falls back to an empty string; the other fields pass through
            // positionally in BodyRequirementDraft's constructor order.
            BodyRequirementDraft(it.truckTypeId, it.truckTypeName.orEmpty(), it.truckIconPath, it.bodyTypeId, it.bodyTypeName, it.bodyFeatureId, it.bodyFeatureName)
        },
        capacity = CapacityDraft(
            CapacityMode.entries.firstOrNull { it.value.equals(a.capacity?.mode, ignoreCase = true) },
            a.capacity?.weightInTons,
        ),
        freight = FreightDraft(
            PricingModel.entries.firstOrNull { it.value.equals(a.freight?.pricingModel, ignoreCase = true) },
            // The form keeps the amount as typed digits: 1500000.0 becomes "1500000".
            a.freight?.amount?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }.orEmpty(),
        ),
        description = a.description.orEmpty(),
        requiredFleetCount = a.requiredFleetCount,
        origin = a.route?.origin?.toCitySelection(),
        destination = a.route?.destination?.toCitySelection(),
        commodity = a.commodity?.id?.let { GarroDorSelection(it, a.commodity.name.orEmpty()) },
        contactPhone = a.contact?.phoneNumber,
    )
}

/**
 * Missing city or province names become empty strings, while the ids pass through as given.
 */
private fun CityForEditDto.toCitySelection() = CitySelection(cityId, cityName.orEmpty(), provinceId, provinceName.orEmpty())

/**
 * Flattens origin and destination into positional arguments, whose order must match MyCargoRoute's
 * constructor.
 */
private fun MyCargoRouteDto.toRoute() = MyCargoRoute(
    originCityId, originCityName, originProvinceId, originProvinceName,
    destinationCityId, destinationCityName, destinationProvinceId, destinationProvinceName,
)

/**
 * Works on a null receiver: a missing capacity still gives a MyCargoCapacity with null mode and
 * weight, and isFreeTon false.
 */
private fun MyCargoCapacityDto?.toCapacity() = MyCargoCapacity(this?.mode, this?.isFreeTon ?: false, this?.weightInTons)

/**
 * Display text, numeric value and pricing model are carried over unchanged.
 */
private fun MyCargoCalculatedPriceDto.toPrice() = MyCargoPrice(display, numericValue, pricingModel)
