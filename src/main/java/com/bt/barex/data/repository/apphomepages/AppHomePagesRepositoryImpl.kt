/*
 * Fetches the home page document through AppHomePagesApi and turns it into the HomePage domain
 * model. fetchHomePage runs both the request and the mapping inside apiCall with the injected
 * dispatcher, so the caller gets one Result for the whole operation. Before mapping, any missing
 * DTO section is replaced by a default-constructed DTO or an empty list, so a HomePage is built
 * even from a sparse response. The suggested-cargo count and the pending agreements are normalized
 * along the way, and a blank support phone number becomes null.
 */
package com.bt.barex.data.repository.apphomepages

import com.bt.barex.data.remote.apphomepages.model.BannerDto
import com.bt.barex.data.remote.apphomepages.model.HomePageDocumentDto
import com.bt.barex.data.remote.apphomepages.model.MyStatusDto
import com.bt.barex.data.remote.apphomepages.model.PendingAgreementsDto
import com.bt.barex.data.remote.apphomepages.model.UserContextDto

import dispatch.AppDispatcher
import com.bt.barex.data.repository.apiCall
import result.Result

import app.model.HomeBanner
import app.model.HomeBannerTarget
import app.model.HomeMyStatus
import app.model.HomePage
import app.model.HomePendingAgreementItem
import app.model.PendingAgreements
import app.model.UserContext

import cargo2.AppHomePageRepository

import app.data.remote.AppHomePagesApi

class AppHomePagesRepositoryImpl(
    val api: AppHomePagesApi,
    val dispatcher: AppDispatcher,
) : AppHomePageRepository {

    override suspend fun fetchHomePage(): Result<HomePage> = apiCall(dispatcher) {
        api.getHomePageDocument().mapToHomePage()
    }

    internal fun HomePageDocumentDto.mapToHomePage(): HomePage =
        HomePage(
            userContext = (userContext ?: UserContextDto()).let {
                UserContext(
                    userType = it.userType,
                    hasTruckProfile = it.hasTruckProfile,
                )
            },
            banners = (banners ?: emptyList()).mapTo(ArrayList()) { bannerDto: BannerDto ->
                HomeBanner(
                    id = bannerDto.id,
                    imageUrl = bannerDto.imageUrl,
                    target = bannerDto.target?.let { HomeBannerTarget(it.type, it.value) },
                )
            },
            myStatus = (myStatus ?: MyStatusDto()).let { dtoStatus ->
                val normalizedCount = dtoStatus.activeSuggestedCargoCount.coerceAtLeast(0)
                // A negative count is clamped to 0 first. The flag is true when the server says so
                // or when the clamped count is positive. For example, hasSuggestedCargo null with
                // count 2 gives true, while count -3 becomes 0 and leaves the flag to the server
                // value.
                val hasSuggestedCargo =
                    dtoStatus.hasSuggestedCargo == true || normalizedCount > 0
                HomeMyStatus(
                    hasSuggestedCargo = hasSuggestedCargo,
                    activeSuggestedCargoCount = normalizedCount,
                    pendingAgreements = (dtoStatus.pendingAgreements ?: PendingAgreementsDto()).let { pending ->
                        // Items without a usable cargo id are skipped
                        val mapped = (pending.data ?: emptyList()).mapNotNull { item ->
                            val cargoId = item.cargoId?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                            HomePendingAgreementItem(
                                cargoId = cargoId,
                                originProvinceName = item.originProvinceName,
                                destinationProvinceName = item.destinationProvinceName,
                                garroDorName = item.garroDorName,
                                priceDisplay = item.priceDisplay,
                                occurredAt = item.occurredAt,
                            )
                        }
                        // An explicit server hasData wins even when it disagrees with the filtered
                        // list. For example, hasData true with every item dropped for a blank
                        // cargo id still yields true with empty data. hasData is derived from the
                        // list only when the server sends null.
                        PendingAgreements(
                            hasData = pending.hasData ?: mapped.isNotEmpty(),
                            data = mapped,
                        )
                    },
                )
            },
            supportPhoneNumber = supportPhoneNumber?.takeUnless { it.isBlank() },
        )
}
