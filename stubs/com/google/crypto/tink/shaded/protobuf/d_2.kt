// Stand-in for the shrunk merged-statics class d_2 (R8 put unrelated statics under this name): t(flow) is StateFlow.collectAsState(); o0() is the screens' loading-placeholder (shimmer) brush; m is the account screen's vehicle details card in its compiled form (colours packed, composer and changed words last), drawn plainly with Material 3; k, f and l hand on to the first commit's profile card, pending-verification card and menu row (AccountCards ProfileCard, MenuItem and MenuRow).
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.geometry.Offset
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

object d_2 {
    @JvmStatic
    @Composable
    fun <T> t(flow: StateFlow<T>): State<T> = flow.collectAsState()

    /** A grey band sweeping left to right, the way the placeholder cards shimmer while loading. */
    @JvmStatic
    @Composable
    fun o0(): Brush {
        val shift = rememberInfiniteTransition(label = "shimmer").animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
            label = "shimmer"
        )
        val colors = listOf(Color(0xFFE0E0E0), Color(0xFFF5F5F5), Color(0xFFE0E0E0))
        return Brush.linearGradient(colors, Offset(shift.value - 500f, 0f), Offset(shift.value, 0f))
    }

    private fun compose(composer: Composer, block: @Composable () -> Unit) =
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)

    private fun color(packed: Long) = Color(packed.toULong())

    /** A text, or a shimmer bar of the same place while loading. */
    @Composable
    private fun ValueText(text: String?, color: Long, loading: Boolean, brush: Brush, size: Int, tag: String? = null, bold: Boolean = false) {
        if (loading) {
            Spacer(Modifier.width(120.dp).height(14.dp).clip(RoundedCornerShape(4.dp)).background(brush))
        } else {
            Text(
                text.orEmpty(), color = color(color), fontSize = size.sp,
                fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
                modifier = if (tag != null) Modifier.testTag(tag) else Modifier,
            )
        }
    }

    /** Profile card: the first commit's AccountCards.ProfileCard (moved out of ArrayDecoders). */
    @JvmStatic
    fun k(
        containerColor: Long, contentColor: Long, secondaryColor: Long, accentColor: Long, loading: Boolean, skeletonBrush: Brush,
        name: String?, phone: String?, role: String?, dark: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int,
    ) = AccountCards.ProfileCard(
        containerColor, contentColor, secondaryColor, accentColor, loading, skeletonBrush, name, phone, role, dark, onClick, composer, changed, changed1,
    )

    /** Vehicle details card: truck type, body, plate (series, letter, three digits, region) and the fleet smart number. */
    @JvmStatic
    fun m(
        containerColor: Long, contentColor: Long, labelColor: Long, valueColor: Long,
        truckType: String?, truckIcon: String?, bodyType: String?, bodyFeature: String?,
        plateSeries: String?, plateLetter: String?, plateThreeDigits: String?, plateRegion: String?, fleetNumber: String?,
        loading: Boolean, refreshing: Boolean, skeletonBrush: Brush, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int,
    ) = compose(composer) {
        Surface(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable(enabled = !loading, onClick = onClick),
            color = color(containerColor), contentColor = color(contentColor),
        ) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                ValueText(listOfNotNull(truckType, bodyType, bodyFeature).joinToString(" - "), contentColor, loading, skeletonBrush, 14, "account_vehicle_value", bold = true)
                ValueText(listOfNotNull(plateSeries, plateLetter, plateThreeDigits, plateRegion).joinToString(" "), labelColor, loading || refreshing, skeletonBrush, 13)
                Text("\u0634\u0645\u0627\u0631\u0647 \u0646\u0627\u0648\u06af\u0627\u0646 \u0647\u0648\u0634\u0645\u0646\u062f", color = color(labelColor), fontSize = 12.sp)
                ValueText(fleetNumber, contentColor, loading, skeletonBrush, 13, "account_smart_card_value")
            }
        }
    }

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
     * b: the pending agreement's card or bar (the driver's loads screen; the home page, where
     * HomePageContent draws it at the bottom of the home tab and ItemLambda is its restart lambda):
     * the load's commodity and route; a tap opens its sheet.
     */
    @JvmStatic
    @Composable
    fun b(payload: app.cargo.notification.PendingAgreementPayload?, onClick: () -> Unit, modifier: Modifier) {
        if (payload == null) return
        Surface(modifier = modifier.padding(12.dp).fillMaxWidth().clickable(onClick = onClick).testTag("agreed_load_card"), shape = RoundedCornerShape(12.dp), tonalElevation = 4.dp) {
            Column(Modifier.padding(12.dp)) {
                Text(payload.categoryTitle.orEmpty(), fontWeight = FontWeight.Bold)
                Text("${payload.fromCity.orEmpty()} \u2190 ${payload.toCity.orEmpty()}", fontSize = 13.sp)
            }
        }
    }

    /** BorderStroke(width.dp, colour packed): the outline of a sheet's secondary button. */
    @JvmStatic
    fun d(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(width.dp, color(color))
}
