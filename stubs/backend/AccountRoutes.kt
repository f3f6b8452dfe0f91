// Backend stand-in: profile (ListingApi), home page (AppHomePagesApi), app update and release notes (AppUpdateApi, AppReleaseApi), price inquiries (PaymentApi, MidaRex).
package backend

import com.bt.barex.data.remote.apphomepages.model.BannerDto
import com.bt.barex.data.remote.apphomepages.model.BannerTargetDto
import com.bt.barex.data.remote.apphomepages.model.HomePageDocumentDto
import com.bt.barex.data.remote.apphomepages.model.MyStatusDto
import com.bt.barex.data.remote.apphomepages.model.PendingAgreementItemDto
import com.bt.barex.data.remote.apphomepages.model.PendingAgreementsDto
import com.bt.barex.data.remote.apphomepages.model.UserContextDto
import com.bt.barex.data.remote.apprelease.model.AppReleaseAttributesDto
import com.bt.barex.data.remote.apprelease.model.AppReleaseChangeLogEntryDto
import com.bt.barex.data.remote.apprelease.model.AppReleaseDataDto
import com.bt.barex.data.remote.apprelease.model.AppReleaseEnvelopeDto
import com.bt.barex.data.remote.apprelease.model.AppReleaseUpdateUrlsDto
import com.bt.barex.data.remote.appupdate.model.AppUpdateAttributesDto
import com.bt.barex.data.remote.appupdate.model.AppUpdateDataDto
import com.bt.barex.data.remote.appupdate.model.AppUpdateEnvelopeDto
import com.bt.barex.data.remote.midarex.model.MidaRexStatusResponseDto
import com.bt.barex.data.remote.midarex.model.SubmitMidaRexRequestDto
import com.bt.barex.data.remote.midarex.model.SubmitMidaRexResponseDto
import com.bt.barex.data.remote.profile.model.UserDriverProfileDataDto
import com.bt.barex.data.remote.profile.model.UserLicensePlateDataDto
import com.bt.barex.data.remote.profile.model.UserProfileResponseDto
import com.bt.barex.data.remote.profile.model.UserShipperProfileDataDto
import com.bt.barex.data.remote.profile.model.UserTruckProfileDataDto
import java.time.Duration
import java.time.LocalDate
import kotlin.math.roundToLong

/** Home-page banners: reference data; each image is drawn by this server (files/banners/{id}.png). */
val BANNERS = listOf(
    Triple("bn1", "استعلام کرایه حمل", BannerTargetDto("screen", "midarex")),
    Triple("bn2", "بارهای پیشنهادی", BannerTargetDto("screen", "suggested_cargos")),
)

/**
 * Registers the profile, home-page, banner-image, app-update, release-notes and price-inquiry
 * handlers on r. They share State s for users, cargos, inquiries, new ids and the clock. Each
 * handler answers through ok(...) or by throwing notFound, badRequest or forbidden. Handlers
 * registered without auth = false read the caller as call.me.
 */
fun accountRoutes(r: Routes, s: State) {
    r.get("v1/users/me/profile") { call ->
        val u = call.me
        // A driver without a truck gets hasTruckProfile false and a null truck block. Truck type,
        // body type and body feature names come from Catalog lookups, so an unknown id leaves that
        // name null rather than failing.
        val truck = u.truck
        // Only one of driver and shipper is filled, chosen by userType; any other user type gets
        // both as null. hasNationalId follows from whether nationalId is set.
        ok(UserProfileResponseDto.serializer(), UserProfileResponseDto(
            userType = u.userType, firstName = u.firstName, lastName = u.lastName, phoneNumber = u.phone,
            supportPhoneNumber = Catalog.SUPPORT_PHONE, nationalId = u.nationalId, hasNationalId = u.nationalId != null,
            isNationalIdVerified = u.nationalIdVerified,
            driver = if (u.userType == "driver") UserDriverProfileDataDto(
                smartCardNumber = truck?.fleetSmartNumber, isIdentityApproved = u.nationalIdVerified, hasTruckProfile = truck != null,
                profileImageUrl = null,
                truck = truck?.let { UserTruckProfileDataDto(it.licensePlate?.let { p -> UserLicensePlateDataDto(p.series, p.letter, p.threeDigits, p.regionCode, null) }, Catalog.truckType(it.truckTypeId)?.name, Catalog.truckType(it.truckTypeId)?.iconPath,
                    Catalog.bodyType(it.bodyTypeId)?.name, Catalog.bodyFeature(it.bodyFeatureId)?.name, it.fleetSmartNumber) },
            ) else null,
            shipper = if (u.userType == "shipper") UserShipperProfileDataDto(null) else null,
        ))
    }

    r.get("v1/app-home-pages") { call ->
        s.expireCargos()
        val u = call.me
        // For a driver, this counts ACTIVE cargos owned by someone else. Without a truck, every
        // such cargo counts. With one, a cargo counts only if a body requirement's first value
        // equals the truck's type id; for example, truck type 3 matches requirements [(3, …)].
        // Non-drivers always get 0.
        val suggested = if (u.userType == "driver") s.cargos.values.count { c ->
            c.status == CargoStatus.ACTIVE && c.ownerId != u.id && (u.truck == null || c.input.bodyRequirements.any { it.first == u.truck!!.truckTypeId })
        } else 0
        // Each pending agreement is resolved to its cargo through s.cargo. Province and commodity
        // names may be null if the catalogue lacks them. The price shown is the first part of
        // CargoRules.price.
        val pending = if (u.userType == "driver") pendingAgreements(s, u).map { dc ->
            val c = s.cargo(dc.cargoId)
            PendingAgreementItemDto(c.id, Catalog.province(c.origin.provinceId)?.name, Catalog.province(c.destination.provinceId)?.name,
                Catalog.commodity(c.input.commodityId)?.name, CargoRules.price(c.input).first, dc.occurredAt.toString())
        } else emptyList()
        // The suggested flag is just suggested > 0. Each banner URL is call.origin + FILES_ROOT +
        // "banners/{id}.png", which is the path the image route below answers.
        ok(HomePageDocumentDto.serializer(), HomePageDocumentDto(
            userContext = UserContextDto(u.userType, u.truck != null),
            banners = BANNERS.map { (id, _, target) -> BannerDto(id, "${call.origin}${BackendServer.FILES_ROOT}banners/$id.png", target) },
            myStatus = MyStatusDto(suggested > 0, suggested, PendingAgreementsDto(pending.isNotEmpty(), pending)),
            supportPhoneNumber = Catalog.SUPPORT_PHONE,
        ))
    }

    // Served without a token. The requested file name minus ".png" is the banner id. An unknown id
    // gives 404. Otherwise the PNG is rendered from the banner's title, the Triple's second part.
    r.get("files/banners/{file}", auth = false) { call ->
        val id = call.path.getValue("file").removeSuffix(".png")
        val banner = BANNERS.firstOrNull { it.first == id } ?: throw notFound("Banner $id")
        Reply(200, Renderer.bannerPng(banner.second), "image/png")
    }

    fun checkApp(platform: String?) {
        // A missing platform is accepted, and so is "android" in any letter case; any other
        // platform gives 404.
        if (platform != null && !platform.equals("android", true)) throw notFound("Platform $platform")
    }

    // Asked before sign-in (the splash checks first), so it takes no token.
    r.get("v1/app-updates/check", auth = false) { call ->
        val appId = call.q("app-id") ?: throw badRequest("app-id is required.")
        val version = call.q("version") ?: throw badRequest("version is required.")
        checkApp(call.q("platform"))
        // The backend.latestVersion system property overrides the catalogue. Otherwise the first
        // catalogue release is taken as the latest, so Catalog.releases is read as newest first.
        val latest = System.getProperty("backend.latestVersion") ?: Catalog.releases.first().version
        // The update flag is set when the current version is below latest. The forced flag is set
        // when it is below MIN_SUPPORTED_VERSION. For example, with version 1.2, latest 1.4 and
        // minimum 1.3, both are true.
        ok(AppUpdateEnvelopeDto.serializer(), AppUpdateEnvelopeDto(AppUpdateDataDto(
            "$appId-android-$version", "app-update",
            AppUpdateAttributesDto(appId, "android", version, latest, Catalog.MIN_SUPPORTED_VERSION,
                Catalog.compareVersions(version, latest) < 0, Catalog.compareVersions(version, Catalog.MIN_SUPPORTED_VERSION) < 0),
        )))
    }

    // The latest release with its change log; with current-version, only the releases newer than it.
    r.get("v1/app-releases") { call ->
        val appType = call.q("app-type")
        checkApp(call.q("platform"))
        val current = call.q("current-version")
        // A newer release that backend.latestVersion names (as the update check offers it) leads the catalogue's, with no notes of its own.
        val newest = System.getProperty("backend.latestVersion")
        // The property's version is prepended only when it compares newer than the catalogue's
        // first release. An equal or older value is ignored here, although the update check above
        // still reports it as latest.
        val releases = if (newest != null && Catalog.compareVersions(newest, Catalog.releases.first().version) > 0)
            listOf(Release(newest, LocalDate.now().toString(), newest, emptyList())) + Catalog.releases else Catalog.releases
        // This keeps only releases strictly newer than current-version, or all of them when it is
        // absent. For example, current 1.2 against 1.4, 1.3, 1.2 gives 1.4 and 1.3.
        val log = releases.filter { current == null || Catalog.compareVersions(it.version, current) > 0 }
        val latest = releases.first()
        ok(AppReleaseEnvelopeDto.serializer(), AppReleaseEnvelopeDto(listOf(AppReleaseDataDto(
            "release-${latest.version}", "app-release",
            AppReleaseAttributesDto(appType, "android", latest.version, Catalog.MIN_SUPPORTED_VERSION, latest.title, latest.date,
                AppReleaseUpdateUrlsDto(googlePlay = "market://details?id=com.bt.barex"),
                log.map { AppReleaseChangeLogEntryDto(it.version, it.title, it.date, it.changes) }),
        ))))
    }

    r.post("v1/price-inquiries") { call ->
        val b = call.body(SubmitMidaRexRequestDto.serializer())
        // Every failing field is collected before one badRequest is thrown, and LinkedHashMap
        // keeps the check order. A later check on the same key replaces the earlier message; for
        // instance, same-city replaces "destination not found" for destCityId.
        val errors = LinkedHashMap<String, List<String>>()
        val origin = Catalog.city(b.originCityId)
        if (Catalog.province(b.provinceId) == null) errors["provinceId"] = listOf("استان یافت نشد.")
        if (origin == null) errors["originCityId"] = listOf("شهر مبدا یافت نشد.")
        else if (origin.provinceId != b.provinceId) errors["originCityId"] = listOf("شهر مبدا در این استان نیست.")
        if (Catalog.city(b.destCityId) == null) errors["destCityId"] = listOf("شهر مقصد یافت نشد.")
        if (b.originCityId == b.destCityId) errors["destCityId"] = listOf("مبدا و مقصد یکسان است.")
        if (Catalog.privavanType(b.privavanTypeId) == null) errors["privavanTypeId"] = listOf("نوع ناوگان یافت نشد.")
        if (Catalog.commodity(b.garroDorId) == null) errors["garroDorId"] = listOf("کالا یافت نشد.")
        // The field is named weightInKg but goes out as "weight-in-ton", and the screen asks for tons: it is tons.
        if (b.weightInKg <= 0 || b.weightInKg > 60) errors["weightInKg"] = listOf("وزن باید بیشتر از صفر و حداکثر ۶۰ تن باشد.")
        if (errors.isNotEmpty()) throw badRequest("The price inquiry is not valid.", errors)
        // The inquiry is stored under the caller's id. The 202 reply carries the status path that
        // the client polls.
        val inquiry = PriceInquiry(s.newId(), call.me.id, b.originCityId, b.destCityId, b.privavanTypeId, b.garroDorId, b.weightInKg, b.isTrafficLoad, s.now())
        s.inquiries[inquiry.id] = inquiry
        ok(SubmitMidaRexResponseDto.serializer(), SubmitMidaRexResponseDto(inquiry.id, "استعلام ثبت شد.",
            "${BackendServer.API_ROOT}v1/price-inquiries/${inquiry.id}/status"), 202)
    }

    // An inquiry is worked out on the second poll (or after two seconds): road distance x tons x the vehicle's rate, +20% for traffic loads.
    r.get("v1/price-inquiries/{id}/status") { call ->
        val q = s.inquiries[call.path.getValue("id")] ?: throw notFound("Price inquiry ${call.path["id"]}")
        // Only the inquiry's owner may poll it; anyone else gets 403.
        if (q.ownerId != call.me.id) throw forbidden("This price inquiry belongs to another user.")
        // Every poll increments the counter, including polls after completion, and retryCount
        // reports polls − 1.
        q.polls++
        if (q.completedAt == null && (q.polls >= 2 || Duration.between(q.createdAt, s.now()).seconds >= 2)) q.completedAt = s.now()
        val done = q.completedAt != null
        // Distance is computed on every poll but only returned once done. The non-null assertions
        // rely on the city ids having passed validation at submission.
        val km = Catalog.roadKm(Catalog.city(q.originCityId)!!, Catalog.city(q.destCityId)!!)
        // The price is rounded to the nearest 10,000. For example, 437 km × 12 t × rate 95 =
        // 498,180; /10,000 gives 49.818, which rounds to 50 and yields 500,000. A traffic load
        // multiplies the total by 1.2 before rounding.
        val price = if (done) (km * q.weightInTons * Catalog.privavanType(q.privavanTypeId)!!.ratePerTonKm *
            (if (q.isTrafficLoad) 1.2 else 1.0) / 10_000.0).roundToLong() * 10_000 else null
        // Status 1 with "Processing" means not yet done, and 2 with "Completed" means done;
        // isSuccess simply mirrors done.
        ok(MidaRexStatusResponseDto.serializer(), MidaRexStatusResponseDto(
            requestId = q.id, status = if (done) 2 else 1, statusName = if (done) "Completed" else "Processing",
            isFinished = done, isSuccess = done, distance = if (done) km else null, price = price,
            priceFormatted = price?.let { State.rials(it.toDouble()) }, message = if (done) "کرایه محاسبه شد." else "در حال محاسبه کرایه...",
            errorCode = null, retryCount = q.polls - 1, createdAtUtc = q.createdAt.toString(),
            completedAtUtc = q.completedAt?.toString(),
        ))
    }
}
