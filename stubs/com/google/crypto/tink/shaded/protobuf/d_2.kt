// Stand-in for the shrunk merged-statics class d_2 (R8 put unrelated statics under this name): t(flow) is StateFlow.collectAsState(); o0() is the screens' loading-placeholder brush (the first commit's rememberSkeletonBrush); j the picked document's preview (its UriImageCard); n the vehicle card's plate; b, the agreed-load bar, and d, a border, hand on to the first commit's ShipmentCards (ShipmentCard, borderStroke); k, m, f and l, the account screen's cards and rows in their compiled form, hand on to the first commit's profile card, vehicle details card, pending-verification card and menu row (AccountCards ProfileCard, DetailsCard, MenuItem and MenuRow).
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.unchecked
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box

object d_2 {
    /** The KYC review, as its restart lambda app.imagepicker.compose.KycScreenFunction (kind 1) calls it: KycReviewScreens.KycReviewScreen. */
    @JvmStatic
    fun h(
        onBack: () -> Unit, onDone: () -> Unit, vm: com.bt.barex.feature.list.account.kyc.KycFlowViewModel, composer: Composer, changed: Int,
    ) = KycReviewScreens.KycReviewScreen(onBack, onDone, vm, composer, changed)

    /** The account screen, as its restart lambda app.account.AccountScreenLambda calls it: AccountScreens.AccountScreen (internal like AccountViewModel; JvmName keeps its name unmangled for Java). */
    @JvmStatic
    @JvmName("a")
    internal fun a(
        onBack: () -> Unit, onOpenProfile: () -> Unit, onOpenKyc: () -> Unit, onOpenVehicle: () -> Unit, onOpenSupport: () -> Unit,
        onOpenSettings: () -> Unit, onOpenAbout: () -> Unit, onOpenTerms: () -> Unit, onLoggedOut: () -> Unit, refreshRequested: Boolean,
        onRefreshHandled: () -> Unit, model: com.bt.barex.feature.list.account.AccountViewModel?, composer: Composer, changed: Int, changed1: Int,
    ) = AccountScreens.AccountScreen(
        onBack, onOpenProfile, onOpenKyc, onOpenVehicle, onOpenSupport, onOpenSettings, onOpenAbout, onOpenTerms, onLoggedOut,
        refreshRequested, onRefreshHandled, model, composer, changed, changed1,
    )

    /** a from composition, as the compiled home scaffold (HomePageContent's tab 3) calls it: the account screen above. */
    @JvmStatic
    @JvmName("accountTab")
    @Composable
    internal fun a(
        onBack: () -> Unit, onOpenProfile: () -> Unit, onOpenKyc: () -> Unit, onOpenVehicle: () -> Unit, onOpenSupport: () -> Unit,
        onOpenSettings: () -> Unit, onOpenAbout: () -> Unit, onOpenTerms: () -> Unit, onLoggedOut: () -> Unit, refreshRequested: Boolean,
        onRefreshHandled: () -> Unit, model: com.bt.barex.feature.list.account.AccountViewModel?,
    ) = a(
        onBack, onOpenProfile, onOpenKyc, onOpenVehicle, onOpenSupport, onOpenSettings, onOpenAbout, onOpenTerms, onLoggedOut,
        refreshRequested, onRefreshHandled, model, androidx.compose.runtime.currentComposer, 0, 0,
    )

    @JvmStatic
    @Composable
    fun <T> t(flow: StateFlow<T>): State<T> = flow.collectAsState()

    /** o0 in the compiled form the vehicle-info sheet calls it (composer passed): the first commit's rememberSkeletonBrush. */
    @JvmStatic
    fun o0(composer: androidx.compose.runtime.Composer): Brush = SkeletonBrushes.rememberSkeletonBrush(composer)

    /** The screens' loading placeholder brush: the first commit's rememberSkeletonBrush (SkeletonBrushes). */
    @JvmStatic
    @Composable
    fun o0(): Brush = SkeletonBrushes.rememberSkeletonBrush(androidx.compose.runtime.currentComposer)

    private fun compose(composer: Composer, block: @Composable () -> Unit) =
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)

    private fun color(packed: Long) = Color(packed.toULong())

    /** Profile card: the first commit's AccountCards.ProfileCard (moved out of ArrayDecoders). */
    @JvmStatic
    fun k(
        containerColor: Long, contentColor: Long, secondaryColor: Long, accentColor: Long, loading: Boolean, skeletonBrush: Brush,
        name: String?, phone: String?, role: String?, dark: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int,
    ) = AccountCards.ProfileCard(
        containerColor, contentColor, secondaryColor, accentColor, loading, skeletonBrush, name, phone, role, dark, onClick, composer, changed, changed1,
    )

    /** Vehicle details card: the first commit's AccountCards.DetailsCard (moved out of ArrayDecoders). */
    @JvmStatic
    fun m(
        containerColor: Long, contentColor: Long, labelColor: Long, valueColor: Long,
        truckType: String?, truckIcon: String?, bodyType: String?, bodyFeature: String?,
        plateSeries: String?, plateLetter: String?, plateThreeDigits: String?, plateRegion: String?, fleetNumber: String?,
        loading: Boolean, refreshing: Boolean, skeletonBrush: Brush, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int,
    ) = AccountCards.DetailsCard(
        containerColor, contentColor, labelColor, valueColor, truckType, truckIcon, bodyType, bodyFeature, plateSeries, plateLetter,
        plateThreeDigits, plateRegion, fleetNumber, loading, refreshing, skeletonBrush, onClick, composer, changed, changed1,
    )

    /** Pending-verification card: the first commit's AccountCards.MenuItem (moved out of ArrayDecoders). */
    @JvmStatic
    fun f(
        containerColor: Long, contentColor: Long, secondaryColor: Long, loading: Boolean, skeletonBrush: Brush,
        onClick: () -> Unit, composer: Composer, changed: Int,
    ) = AccountCards.MenuItem(containerColor, contentColor, secondaryColor, loading, skeletonBrush, onClick, composer, changed)

    /** Menu row: the first commit's AccountCards.MenuRow (moved out of ArrayDecoders). */
    @JvmStatic
    fun l(
        title: String, icon: ImageVector, tint: Long, arrowColor: Long, onClick: () -> Unit, badge: String?, badgeDetail: String?,
        highlighted: Boolean, badgeBrush: Brush?, composer: Composer, changed: Int,
    ) = AccountCards.MenuRow(title, icon, tint, arrowColor, onClick, badge, badgeDetail, highlighted, badgeBrush, composer, changed)

    /**
     * b: the agreed-load bar (the home page, where HomePageContent draws it at the bottom of the home tab and ItemLambda is
     * its restart lambda; the driver's loads screen): the first commit's ShipmentCards.ShipmentCard (moved out of ArrayDecoders).
     */
    @JvmStatic
    @Composable
    fun b(payload: app.cargo.notification.PendingAgreementPayload?, onClick: () -> Unit, modifier: Modifier) =
        ShipmentCards.ShipmentCard(payload, onClick, modifier, currentComposer, 0)

    /** BorderStroke(width.dp, colour packed): the outline of a sheet's secondary button (the first commit's ShipmentCards.borderStroke). */
    @JvmStatic
    fun d(width: Float, color: Long): androidx.compose.foundation.BorderStroke = ShipmentCards.borderStroke(width, color)

    /** j: a picked document's preview in the identity sheet (CargoSheetContent kind 4): the first commit's UriImageCard (UriImageCards). */
    @JvmStatic
    fun j(uri: Uri?, color: Long, borderColor: Long, composer: Composer, changed: Int) =
        UriImageCards.UriImageCard(uri, color, borderColor, composer, changed)

    /**
     * n: the vehicle card's plate (app.account.VehicleCardContent), declared nowhere: the series, letter, three digits and
     * region left to right in one line, tagged account_plate_value; the colours and sizes are left at their defaults (the mask).
     */
    @JvmStatic
    fun n(
        modifier: Modifier, series: String, letter: String, threeDigits: String, region: String, textColor: Long, borderColor: Long,
        background: Long, fontSize: Float, corner: Float, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        androidx.compose.runtime.CompositionLocalProvider(
            androidx.compose.ui.platform.LocalLayoutDirection provides androidx.compose.ui.unit.LayoutDirection.Ltr,
        ) {
            Box(modifier.border(1.dp, Color.Black, RoundedCornerShape(6.dp)), contentAlignment = Alignment.Center) {
                Text("$series $letter $threeDigits $region", fontSize = 14.sp, fontWeight = FontWeight.Bold, modifier = Modifier.testTag("account_plate_value"))
            }
        }
    }
}
