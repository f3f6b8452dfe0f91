package app.cargo2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.cargo.notification.PendingAgreementPayload
import app.model.HomeBanner
import app.model.UserContext
import com.bt.barex.feature.list.MyLoadsViewModel

// HomePageContent (the compiled home scaffold body) calls the home tab and the coming-soon tab in
// their compiled shapes: colours as packed longs, callbacks over Any?. These hand on to
// DashboardScreenKt's drawHomeContent and drawComingSoon.

/**
 * The home tab in its compiled shape. The 22nd callback, which the Kotlin drawHomeContent names
 * onOpenSupport and never calls, carries the waybills tile's callback (onOpenDocuments).
 */
@Composable
fun drawHomeContent(
    accentColor: Long,
    textColor: Long,
    cardColor: Long,
    borderColor: Long,
    onOpenUpload: () -> Unit,
    onOpenLoad: (Any?) -> Unit,
    onEditLoad: (Any?) -> Unit,
    onOpenCargoAroundMe: () -> Unit,
    onOpenFilters: () -> Unit,
    onOpenSuggestedCargo: () -> Unit,
    onOpenSaveTruck: () -> Unit,
    agreedLoad: PendingAgreementPayload?,
    myLoadsViewModel: MyLoadsViewModel,
    listState: LazyListState,
    banners: List<Any?>,
    hasSuggestedCargo: Boolean,
    suggestedCargoCount: Int,
    userContext: UserContext?,
    onNearbyClick: () -> Unit,
    onOpenWallet: () -> Unit,
    onOpenBanner: (Any?) -> Unit,
    onOpenDocuments: () -> Unit,
    onOpenLoadDetails: (Any?, Any?) -> Unit
) = drawHomeContent(
    accentColor = packed(accentColor),
    textColor = packed(textColor),
    cardColor = packed(cardColor),
    borderColor = packed(borderColor),
    onOpenUpload = onOpenUpload,
    onOpenLoad = { onOpenLoad(it) },
    onEditLoad = { onEditLoad(it) },
    onOpenCargoAroundMe = onOpenCargoAroundMe,
    onOpenFilters = onOpenFilters,
    onOpenSuggestedCargo = onOpenSuggestedCargo,
    onOpenSaveTruck = onOpenSaveTruck,
    agreedLoad = agreedLoad,
    myLoadsViewModel = myLoadsViewModel,
    listState = listState,
    banners = banners.filterIsInstance<HomeBanner>(),
    hasSuggestedCargo = hasSuggestedCargo,
    suggestedCargoCount = suggestedCargoCount,
    saveTruck = userContext?.hasTruckProfile == true,
    onNearbyClick = onNearbyClick,
    onOpenWallet = onOpenWallet,
    onOpenBanner = { onOpenBanner(it) },
    onOpenSupport = {},
    onOpenDocuments = onOpenDocuments,
    onOpenLoadDetails = { id, index -> onOpenLoadDetails(id, index) }
)

/** The coming-soon tab (tab 2) in its compiled shape: DashboardScreenKt's drawComingSoon. */
@Composable
fun drawSectionTitle(backgroundColor: Long, textColor: Long) =
    drawComingSoon(textColor = packed(textColor), backgroundColor = packed(backgroundColor))

/** The backdrop HomePageContent draws behind the status bar: the bar's own colour (ScreenComposables.SystemBarsColorEffect). */
val StatusBarColor: Color
    @Composable get() = MaterialTheme.colorScheme.surface

/** A state holder that follows [value] (rememberUpdatedState's way), for HomePageContent's holders of view-model values. */
@Composable
internal fun <T> heldState(value: T): MutableState<T> = remember { mutableStateOf(value) }.apply { this.value = value }

/** The home banner item's state (CargoItemContent, LazyListContent): the banner it draws. */
typealias CardActionArgs = BannerItem

/** The save-truck sheet's button label (BottomSheetContent), as the compiled file's singletons hold it: "انتخاب کامیون". */
object CargoListComposables {
    @JvmField val buttonContent: Function3<*, *, *, *> = app.ui4.unchecked(LocationActionButtons.SelectTruckButton)
}
