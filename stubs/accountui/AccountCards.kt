// Stand-ins under the decompiler's names (declared nowhere) for what AccountCards (the first commit's account menu row,
// profile card and pending-verification card, moved out of ArrayDecoders) calls in compiled form, imported under those names: Sizes, Paddings, FoundationModifiers
// (clickable with an indication), Ripples (material3's ripple), Alignments/Arrangements/RowPolicies (Row's measure
// policy), ComposeUiNodeOps/CompositeKeyHashes/Effects.updaterSet (the layout node's set-up, O0.j_2, O_2.v and
// d0.b_2.z), IconComposables (Icon), TypographyLocals/TextStyle (the default typography, its bodyMedium copied
// at a font size), Checks, IndexedClick (the click wrapper), ComposerSteps.rememberInteractionSource, ComposeUiUtil.clip, RoundedShapes,
// Surfaces (Surface), the cards' content lambdas (ProfileCardContent hands on to the first commit's AccountDetailsContent, DetailsCardContent is
// its VehicleCardContent; MenuItemContent, whose body no file holds, is written from its card's call) and the restart lambdas; each hands on to the real Compose API.
package accountui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.crypto.tink.shaded.protobuf.ComposeUiUtil
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Typography
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui4.unchecked
import com.google.crypto.tink.shaded.protobuf.AccountCards
import composeutil.ComposerSteps
import runtime.Effects
import ui.ModifierMaterializer

object CardSizes {
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

object CardPaddings {
    /** padding(horizontal, vertical); bit 1 of [default] leaves vertical at 0. */
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = if (default and 2 != 0) 0.dp else vertical.dp)
}

object CardModifiers {
    @JvmStatic fun clickableWithIndication(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: () -> Unit, default: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClick = onClick)

    /** clickable(enabled, onClickLabel, role, onClick); mask 14 leaves label and role at their defaults. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, default: Int): Modifier =
        modifier.clickable(enabled, onClickLabel, onClick = onClick)
}

fun ComposeUiUtil.clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

object CardShapes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object CardSurfaces {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); a null shape is the default. */
    @JvmStatic fun surface(
        modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        Surface(
            modifier, shape ?: RectangleShape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, border,
            unchecked<@Composable () -> Unit>(content),
        )
    }
}

private fun compose(composer: Composer, block: @Composable () -> Unit) = unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
private fun c(packed: Long) = Color(packed.toULong())

/** A text, or a shimmer bar in its place while loading. */
@Composable
private fun ValueText(text: String?, color: Long, loading: Boolean, brush: Brush, size: Int, tag: String, bold: Boolean = false) {
    if (loading) {
        Spacer(Modifier.width(120.dp).height(14.dp).clip(RoundedCornerShape(4.dp)).background(brush))
    } else {
        Text(text.orEmpty(), color = c(color), fontSize = size.sp, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal, modifier = Modifier.testTag(tag))
    }
}

/**
 * The profile card's content (ProfileCardContent, declared nowhere) in compiled form: the first commit's
 * app.account.AccountDetailsContent, its 12 parameters in the order the card passes them (the avatar, the name and
 * the phone, tagged account_name_value and account_phone_value, and the role's pill).
 */
class ProfileCardContent(
    private val accentColor: Long, private val secondaryColor: Long, private val contentColor: Long, private val loading: Boolean,
    private val brush: Brush, private val name: String?, private val phone: String?, private val role: String?,
    private val roleBackground: Long, private val roleColor: Long, private val roleLabel: String, private val roleTextColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        app.account.AccountDetailsContent(
            c(accentColor), c(secondaryColor), c(contentColor), loading, brush, name, phone, role, c(roleBackground), c(roleColor),
            roleLabel, c(roleTextColor),
        )
    }
}

/** The pending-verification card's content (MenuItemContent, declared nowhere): "awaiting approval", a shimmer bar while loading. */
class MenuItemContent(private val iconTint: Long, private val loading: Boolean, private val brush: Brush, private val contentColor: Long) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Row(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            ValueText("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062a\u0627\u06cc\u06cc\u062f", iconTint, loading, brush, 14, "account_pending_value")
        }
    }
}

/** The vehicle details card's content (DetailsCardContent, declared nowhere): the first commit's app.account.VehicleCardContent, its 15 parameters in the order DetailsCard passes them. */
typealias DetailsCardContent = app.account.VehicleCardContent

/** Restart lambda of AccountCards.DetailsCard. */
class DetailsCardRestarter(
    private val containerColor: Long, private val contentColor: Long, private val labelColor: Long, private val valueColor: Long,
    private val title: String?, private val subtitle: String?, private val vehicleType: String?, private val plate: String?,
    private val cardNumber: String?, private val fleetNumber: String?, private val loadCapacity: String?, private val vehicleModel: String?,
    private val smartCardNumber: String?, private val loading: Boolean, private val dark: Boolean, private val brush: Brush,
    private val onClick: () -> Unit, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AccountCards.DetailsCard(
        containerColor, contentColor, labelColor, valueColor, title, subtitle, vehicleType, plate, cardNumber, fleetNumber,
        loadCapacity, vehicleModel, smartCardNumber, loading, dark, brush, onClick, composer, d0.b_2.C(changed or 1), d0.b_2.C(changed1),
    )
}

/** Restart lambda of AccountCards.ProfileCard: the first commit's app.account.SettingsRowLambda (its 13 captures in this order; it calls d_2.k, the profile card). */
typealias ProfileCardRestarter = app.account.SettingsRowLambda

/** Restart lambda of AccountCards.MenuItem: the first commit's MidaRexLoadingContent, kind 1 (its d_2.f is MenuItem). */
typealias MenuItemRestarter = app.cities.MidaRexLoadingContent

object CardRipples {
    /** material3's ripple(bounded, radius, color); mask 7 leaves all three at their defaults. */
    @JvmStatic fun ripple(radius: Float, default: Int, color: Long): Indication = ripple()
}

object CardAlignments {
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}

object CardArrangements {
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
}

object CardRowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        A.k0_2.a(arrangement, alignment, composer, changed)
}

object CardNodeOps {
    @JvmField val Constructor: () -> Any? = unchecked(O0.j_2.b)
    @JvmField val SetMeasurePolicy: Function2<*, *, *> = O0.j_2.f
    @JvmField val SetResolvedCompositionLocals: Function2<*, *, *> = O0.j_2.e
    @JvmField val SetCompositeKeyHash: Function2<*, *, *> = O0.j_2.g
    @JvmField val SetModifier: Function2<*, *, *> = O0.j_2.d
}

object CardKeyHashes {
    @JvmStatic fun set(keyHash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, value, block)
}

fun Effects.updaterSet(block: Function2<*, *, *>, composer: Composer, value: Any?) = d0.b_2.z(block, composer, value)

fun ComposerSteps.rememberInteractionSource(composer: Composer): MutableInteractionSource {
    val source = MutableInteractionSource()
    composer.updateRememberedValue(source)
    return source
}

fun ModifierMaterializer.materializeModifier(composer: Composer, modifier: Modifier): Modifier = p0.a_2.d(composer, modifier)

object CardIcons {
    @JvmStatic fun icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        val block: @Composable () -> Unit = { Icon(icon, description, modifier ?: Modifier, Color(tint.toULong())) }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}

/** The typography local as compiled code reads it (material3's own is internal; the app's theme sets none, so Material's default). */
object CardTypography {
    @JvmField val LocalTypography = staticCompositionLocalOf { Typography() }
}

object CardTextStyle {
    /** style.copy(fontSize); the other arguments are left at their defaults (the mask). */
    @JvmStatic fun copyDefault(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, a: Int, b: Int,
        lineHeight: Long, c: Any?, d: Any?, default: Int,
    ): TextStyle = style.copy(fontSize = app.ui4.J2_2.textUnit(fontSize))
}

/** R8's merged click wrapper (IndexedClick kind 10: the menu row's click): runs onClick. */
class CardClick(private val onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}

object CardChecks {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Restart lambda of AccountCards.MenuRow. */
class MenuRowRestarter(
    private val title: String, private val icon: ImageVector, private val tint: Long, private val arrowColor: Long, private val onClick: () -> Unit,
    private val badge: String?, private val badgeDetail: String?, private val highlighted: Boolean, private val badgeBrush: Brush?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AccountCards.MenuRow(title, icon, tint, arrowColor, onClick, badge, badgeDetail, highlighted, badgeBrush, composer, d0.b_2.C(changed or 1))
}
