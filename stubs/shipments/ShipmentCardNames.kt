// Stand-ins under the decompiler's names (declared nowhere) for what ShipmentCards (the first commit's agreed-load bar,
// ShipmentCard and ShipmentCardBody, moved out of ArrayDecoders) calls in compiled form, imported under those names:
// Shipment's fields on PendingAgreementPayload (status = deliveryOutcome, statusLabel = deliveryOutcomeText, destination =
// toCity, destinationCity = toProvince), a packed colour box (Color), the remembered colours (rememberColor, StepHelpers),
// the vertical gradient, paddings, background, Box's measure policy, rememberScrollState, the destination's scroll effect
// (ScrollResetEffect: back to the start when the text changes), material3's clickable Surface, BorderStroke/SolidColor,
// and ShipmentCardBody's restart lambda; each hands on to the real Compose API.
package shipments

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.ViewModelComposables
import app.cargo.notification.PendingAgreementPayload
import app.ui4.unchecked
import com.google.crypto.tink.shaded.protobuf.ShipmentCards
import composeutil.ComposerSteps
import kotlinx.coroutines.CoroutineScope

val PendingAgreementPayload.status: String? get() = deliveryOutcome
val PendingAgreementPayload.statusLabel: String? get() = deliveryOutcomeText
val PendingAgreementPayload.destination: String? get() = toCity
val PendingAgreementPayload.destinationCity: String? get() = toProvince

/** A packed colour as the compiled code boxes it (Color(value), Color.Transparent, Color.White, Color.copyAlpha). */
class ShipmentColor(@JvmField val value: Long) {
    fun color(): Color = Color(value.toULong())

    companion object {
        @JvmField val Transparent: Long = Color.Transparent.value.toLong()
        @JvmField val White: Long = Color.White.value.toLong()
        @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = graphics.Color.copyAlpha(alpha, color)
    }
}

/** remember { Color(color) } after the group check: the new value is stored. */
fun ComposerSteps.rememberColor(color: Long, composer: Composer): ShipmentColor =
    ShipmentColor(color).also { composer.updateRememberedValue(it) }

object StepHelpers {
    /** Ends the replace group, starts the next one under [key] and reads its remembered value. */
    @JvmStatic fun endGroupAndRemembered(key: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") isNode: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

object Colors {
    /** Color(argb) packed. */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}

object GradientBrushes {
    /** Brush.verticalGradient(colors) from the top to [endY]. */
    @JvmStatic fun vertical(colors: List<ShipmentColor>, endY: Float, @Suppress("UNUSED_PARAMETER") default: Int): Brush =
        Brush.verticalGradient(colors.map { it.color() }, endY = endY)
}

object ShipmentPaddings {
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, @Suppress("UNUSED_PARAMETER") default: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}

object ShipmentModifiers {
    /** background(brush, shape); a null shape is the default rectangle. */
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, @Suppress("UNUSED_PARAMETER") default: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape)
}

object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = A.u_2.d(alignment, propagateMinConstraints)
}

object ShipmentAlignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
}

fun ViewModelComposables.rememberScrollState(composer: Composer): ScrollState = androidx.fragment.app.F_2.x(composer)

/** The destination row's scroll effect, keyed on the destination text: the row goes back to its start. */
internal class ScrollResetEffect(private val scrollState: ScrollState, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollState.scrollTo(0).let { }
}

object ShipmentSurfaces {
    /** material3's clickable Surface(onClick, modifier, enabled, shape, color, contentColor, elevations, border, interactionSource, content); bit i of [default] leaves parameter i at its default. */
    @JvmStatic fun clickableSurface(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            val background = Color(color.toULong())
            Surface(
                onClick, modifier, if (default and 4 != 0) true else enabled, shape, background,
                if (default and 32 != 0) contentColorFor(background) else Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp,
                border, if (default and 512 != 0) null else interactionSource,
            ) { unchecked<(Composer, Int) -> Unit>(content).invoke(currentComposer, 0) }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}

typealias BorderStroke = androidx.compose.foundation.BorderStroke

/** BorderStroke(width.dp, brush). */
fun BorderStroke(width: Float, brush: Brush): BorderStroke = androidx.compose.foundation.BorderStroke(width.dp, brush)

fun SolidColor(color: Long): Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** Restart lambda of ShipmentCards.ShipmentCardBody (ArrayDecoders names it TitledRowContent, another class). */
class ShipmentCardBodyRestarter(
    private val shipment: PendingAgreementPayload, private val containerColor: Long, private val contentColor: Long,
    private val secondaryColor: Long, private val primaryColor: Long, private val modifier: Modifier, private val onClick: () -> Unit,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ShipmentCards.ShipmentCardBody(
        shipment, containerColor, contentColor, secondaryColor, primaryColor, modifier, onClick, composer, d0.b_2.C(changed or 1),
    )
}
