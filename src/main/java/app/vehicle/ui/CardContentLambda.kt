/*
 * Builds three Compose content bodies behind one Function3 object. Variant 0 wraps a text field in
 * a bordered, rounded box with an optional placeholder and cursor. Variant 1 draws a card header:
 * a background image, a tinted gradient, two fixed titles, a nearby title and a chevron. Variant 2
 * lists cargo details as rows separated by dividers. A secondary constructor fixes the variant and
 * its payload type, and invoke dispatches on that variant, reading the content or scope, the
 * Composer and an Int of changed flags from its three arguments. Every layout node is opened with
 * startReusableNode and must be closed by a matching endNode in reverse order of opening, and each
 * conditional block sits in its own replace group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.vehicle.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.a
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cargo2.drawChevronIcon
import app.cargo2.drawNearbyTitle
import app.model.MyCargoDetail
import app.support.AppTextStyle
import app.ui.components.UiHelpers
import app.ui4.AppIcon
import app.ui4.AppText
import androidx.compose.material3.Typography
import app.ui4.Dividers
import app.ui4.TypographyLocals
import checks.Preconditions
import com.bt.barex.app.Borders
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.r0_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import font.FontWeights
import images.AppImage
import labels.WeightedLabel
import layout.Boxes
import layout.Columns
import layout.Rows
import layout.Spacers
import resources.Painters
import scaling.ContentScales

/**
 * Composable content bodies for a decorated text field (variant 0), a card header (variant 1)
 * and a cargo detail column (variant 2).
 */
class CardContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val payload: Any,
    @JvmField val accentColor: Long,
    @JvmField val highlighted: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects variant 0, and the placeholder becomes the payload that invoke later casts back to
     * String.
     */
    constructor(primaryColor: Long, secondaryColor: Long, placeholder: String, accentColor: Long, highlighted: Boolean) :
        this(0, primaryColor, secondaryColor, placeholder, accentColor, highlighted)

    /**
     * Selects variant 2 with a MyCargoDetail payload. The parameter types and their order differ
     * from the other two overloads, so callers pick the variant by argument types alone.
     */
    constructor(primaryColor: Long, detail: MyCargoDetail, highlighted: Boolean, secondaryColor: Long, accentColor: Long) :
        this(2, primaryColor, secondaryColor, detail, accentColor, highlighted)

    /**
     * Selects variant 1. The title is stored as payload and later drawn by drawNearbyTitle, not by
     * the two fixed header texts.
     */
    constructor(primaryColor: Long, highlighted: Boolean, title: String, secondaryColor: Long, accentColor: Long) :
        this(1, primaryColor, secondaryColor, title, accentColor, highlighted)

    /**
     * The first argument's meaning depends on variant: a text field lambda, a ColumnScope or an
     * AnimatedVisibilityScope. The second must be the Composer and the third a Number holding
     * changed flags. Every branch returns Unit, and a wrong argument type fails at its cast.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        when (variant) {
            0 -> {
                // obj is the inner text field slot; it is invoked inside the box below, before the
                // placeholder and cursor.
                @Suppress("UNCHECKED_CAST")
                val innerTextField = obj as (Composer, Int) -> Unit
                val composer = obj2 as Composer
                var changed = (obj3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, this branch computes the lambda's
                // change state itself: 4 if the Composer sees a new instance, otherwise 2. For
                // example, changed 0 with an unchanged lambda becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                // Masking with 0x13 keeps bits 0, 1 and 4. The body is skipped only when that
                // masked value is 18 and the Composer allows skipping; for example, changed 18
                // skips, while changed 20 (lambda changed) recomposes.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier chain starts from fill, clips to a rounded shape, paints
                    // primaryColor, then adds a 1f border in secondaryColor. Clip and border share
                    // cornerRadius so the outline follows the clipped corners.
                    val fill: Modifier = c_2.c
                    val cornerRadius = 5.dp
                    val clipped = r0_2.t(fill, RoundedCornerShape(cornerRadius))
                    val rectangle = RectangleShape
                    val background = androidx.compose.foundation.a_2.b(clipped, primaryColor, rectangle)
                    val shape = RoundedCornerShape(cornerRadius)
                    val bordered = Borders.border(background, 1f, secondaryColor, shape)
                    // Center alignment stacks the text field, the placeholder and the cursor at
                    // the middle of the box.
                    val boxPolicy = Boxes.measurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(bordered)
                    val constructor = ComposeUiNode.Constructor
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and the Updater calls below refresh its measure policy,
                    // locals and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value only on insert or when it differs from the value
                    // last stored for this node, so repeated recompositions with equal values do
                    // no work.
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on first insertion or when the
                    // remembered value no longer matches the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)
                    // The text field receives only bits 1 to 3 of changed, through the 0xe mask.
                    innerTextField(composer, changed and 0xe)
                    // Each conditional child gets its own fixed-key replace group. Showing or
                    // hiding it then leaves the slot positions of later content untouched, so the
                    // keys here and the one below must stay distinct.
                    composer.startReplaceGroup(409600415)
                    val placeholder = payload as String
                    val length = placeholder.length
                    val textColor = accentColor
                    // An empty placeholder emits no text, but the group is still opened and
                    // closed, so the slot structure is the same either way.
                    if (length > 0) {
                        val fontSize = s0_2.u(19)
                        val weight = FontWeights.placeholder
                        AppText.text(
                            placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTextStyle(textColor, fontSize, weight, 0L, 3, 1, 0L, null, null, 16678904),
                            composer, 0, 0, 131070,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(409621310)
                    // The cursor is emitted only when highlighted and uses accentColor, the same
                    // color as the placeholder text.
                    if (highlighted) {
                        OtpCursor(textColor, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the box opened above; the text field and both groups must stay
                    // between startReusableNode and this call.
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                // The cast requires a ColumnScope, though nothing below uses the scope; only the
                // Composer and the flags drive this branch.
                obj as ColumnScope
                val composer = obj2 as Composer
                val changed = (obj3 as Number).toInt()
                // The 0x11 mask keeps bits 0 and 4, and the branch skips when they read 16 and
                // skipping is allowed. For example, changed 16 skips and changed 17 recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: Modifier = Modifier
                    val fill: Modifier = c_2.c
                    // The outer box is aligned TopStart, and its children are layered in emission
                    // order: the image first, then the gradient overlay, then the content row on
                    // top.
                    val boxPolicy = Boxes.measurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(fill)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                    // The image is cropped to fill the box, and CenterEnd alignment keeps its end
                    // edge visible when cropping trims it.
                    val backgroundPainter = Painters.painterResource(2131165552, composer, 0)
                    val contentScale = ContentScales.crop
                    AppImage.image(backgroundPainter, null, fill, Alignment.CenterEnd, contentScale, 0.0f, null, composer, 28080, 96)
                    val selected = highlighted
                    // Gradient alpha depends on highlighted: it runs from 0.12 to 0.92 when
                    // highlighted and from 0.08 to 0.99 otherwise. A highlighted card is tinted a
                    // little more at its start and a little less at its end.
                    val startAlpha = if (selected) 0.12f else 0.08f
                    val baseColor = primaryColor
                    // primaryColor is a packed Color value; it is rebuilt through toULong and only
                    // its alpha is replaced.
                    val startColor = Color(baseColor.toULong()).copy(alpha = startAlpha)
                    val endAlpha = if (selected) 0.92f else 0.99f
                    val endColor = Color(baseColor.toULong()).copy(alpha = endAlpha)
                    val colors = listOf(startColor, endColor)
                    // An infinite end offset resolves to the bottom-right of the drawn area, so
                    // the gradient runs diagonally across the whole card whatever its size.
                    val gradient = Brush.linearGradient(
                        colors,
                        Offset(0.0f, 0.0f),
                        Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
                        TileMode.Clamp,
                    )
                    // The gradient is drawn by an empty box placed over the image.
                    Boxes.box(androidx.compose.foundation.a_2.a(fill, gradient, null, 6), composer, 0)
                    // The content row is padded and centers its children vertically, over the
                    // image and the gradient.
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(fill, 16f, 0.0f, 12f, 0.0f, 10)
                    val centerVertically = Alignment.CenterVertically
                    val start = Arrangement.Start
                    val rowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRow = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        O_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                    // A nested row keeps the two fixed title texts together as one unit ahead of
                    // the weight spacer.
                    val titlesPolicy = Rows.measurePolicy(start, centerVertically, composer, 48)
                    val titlesKeyHash = composer.compoundKeyHash
                    val titlesLocalMap = composer.currentCompositionLocalMap
                    val titlesModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(titlesPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(titlesLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titlesKeyHash) {
                        O_2.v(titlesKeyHash, composer, titlesKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(titlesModifier, setModifier)
                    val typographyLocal = TypographyLocals.typography
                    // Both title styles start from the theme's titleMedium, read through
                    // TypographyLocals, with size and heading weight overridden by
                    // AppTextStyle.copy.
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    val headingWeight = FontWeights.heading
                    val suggestedStyle = AppTextStyle.copy(
                        titleStyle, 0L, s0_2.u(18), headingWeight, null, 0L, 0, 0, 0L, null, null, 16777209,
                    )
                    val titleColor = accentColor
                    // The first fixed title uses accentColor and the second uses secondaryColor,
                    // so the two words are colored differently.
                    AppText.text(
                        "\u0628\u0640\u0640\u0627\u0631\u0647\u0627\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc ",
                        null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        suggestedStyle, composer, 6, 0, 131066,
                    )
                    val brandStyle = AppTextStyle.copy(
                        (composer.consume(typographyLocal) as Typography).titleMedium, 0L, s0_2.u(18), headingWeight,
                        null, 0L, 0, 0, 0L, null, null, 16777209,
                    )
                    val subtitleColor = secondaryColor
                    AppText.text(
                        "\u0646\u0645\u0640\u0640\u0648\u0646\u0647", null, subtitleColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, brandStyle, composer, 6, 0, 131066,
                    )
                    // Closes the nested title row, so the spacer, nearby title and chevron that
                    // follow belong to the outer content row.
                    composer.endNode()
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight-1 spacer with fill set takes all leftover row width, which pushes
                    // the nearby title and the chevron to the end of the row.
                    Spacers.spacer(composer, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    // The payload title is drawn in secondaryColor, the same color later passed to
                    // the chevron.
                    drawNearbyTitle(payload as String, subtitleColor, null, composer, 0)
                    Spacers.spacer(composer, c_2.m(modifier, 10f))
                    // The chevron also receives highlighted, as its last argument.
                    drawChevronIcon(0, subtitleColor, composer, null, selected)
                    // Closes the content row and then the outer box, the reverse of their opening
                    // order.
                    composer.endNode()
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                // This branch has no skip check and emits its full column on every invocation.
                obj as AnimatedVisibilityScope
                val composer = obj2 as Composer
                (obj3 as Number).toInt()
                val modifier: Modifier = Modifier
                val top = Arrangement.Top
                val start = Alignment.Start
                // The outer column, arranged from the top and aligned to the start, holds a
                // leading divider, the inner column, each optional row and a closing divider.
                val columnPolicy = Columns.measurePolicy(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(modifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    O_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                // Every divider in this branch is built the same way, from dividerPadding and
                // dividerColor, which is primaryColor.
                val dividerPadding = 12f
                val dividerModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1)
                val dividerColor = primaryColor
                Dividers.horizontal(dividerModifier, 0.0f, dividerColor, composer, 6, 2)
                // The inner column holds only the capacity and category labels and is closed
                // before the optional rows start.
                val fillWidth = c_2.c(modifier, 1.0f)
                val innerPolicy = Columns.measurePolicy(top, start, composer, 0)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap
                val innerModifier = composer.materialize(fillWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    O_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(innerModifier, setModifier)
                // The payload must be a MyCargoDetail here; the private primary constructor keeps
                // variant 2 paired with that type.
                val detail = payload as MyCargoDetail
                val capacity = detail.capacity
                val capacityText: String
                // When capacity.free is true, a fixed literal is shown. Otherwise tons goes
                // through toInt() plus a unit suffix; if tons holds a fractional value such as
                // 12.7, it shows as 12. A null tons gives a fallback literal.
                if (capacity.free) {
                    capacityText = "\u062a\u0646\u0627\u0698 \u0622\u0632\u0627\u062f"
                } else {
                    val tons = capacity.tons
                    capacityText = if (tons != null) {
                        tons.toInt().toString() + " \u062a\u0646"
                    } else {
                        "\u0646\u0627\u0645\u0634\u062e\u0635"
                    }
                }
                val selected = highlighted
                // The capacity and category labels each get their own icon resource and the
                // highlighted flag.
                WeightedLabel(2131165442, capacityText, null, selected, composer, 0)
                Dividers.horizontal(
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1), 0.0f, dividerColor,
                    composer, 6, 2,
                )
                val categoryTitle = detail.category.title
                // A null category title falls back to the same literal used when tons is null.
                WeightedLabel(
                    2131165378, categoryTitle ?: "\u0646\u0627\u0645\u0634\u062e\u0635", null, selected, composer, 0,
                )
                // Closes the inner column, so the optional rows below become children of the outer
                // column.
                composer.endNode()
                // The description row appears only for a non-null, non-blank description, and each
                // optional row brings its own leading divider.
                composer.startReplaceGroup(-971522133)
                val iconColor = secondaryColor
                val description = detail.description
                if (description != null && !description.isBlank()) {
                    Dividers.horizontal(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1), 0.0f,
                        dividerColor, composer, 6, 2,
                    )
                    val rowModifier = c_2.c(modifier, 1.0f)
                    // Top alignment keeps the 20f icon at the top edge of the row when the
                    // description text is taller than the icon.
                    val rowPolicy = Rows.measurePolicy(Arrangement.Start, Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRow = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        O_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                    AppIcon.fromPainter(
                        Painters.painterResource(2131165459, composer, 0), null, c_2.j(modifier, 20f), iconColor,
                        composer, 432, 0,
                    )
                    Spacers.spacer(composer, c_2.m(modifier, 10f))
                    val bodyStyle = (composer.consume(TypographyLocals.typography) as Typography).bodyMedium
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill gives the description all remaining row width after the
                    // icon and the 10f spacer.
                    val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val textAlign = TextAlign.Start
                    // The description is the only optional row text in accentColor; the phone,
                    // price and fleet texts use secondaryColor.
                    AppText.text(
                        description, element, accentColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 0, 0, 130040,
                    )
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // The phone row needs a non-null, non-blank phone, and its icon, spacer and text
                // follow the same layout as the description row.
                composer.startReplaceGroup(-971480275)
                val contact = detail.contact
                val centerVertically = Alignment.CenterVertically
                val phone = contact.phone
                if (phone != null && !phone.isBlank()) {
                    Dividers.horizontal(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1), 0.0f,
                        dividerColor, composer, 6, 2,
                    )
                    val rowModifier = c_2.c(modifier, 1.0f)
                    val rowPolicy = Rows.measurePolicy(Arrangement.Start, centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRow = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        O_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                    AppIcon.fromVector(UiHelpers.getCallIcon(), null, c_2.j(modifier, 20f), iconColor, composer, 432, 0)
                    Spacers.spacer(composer, c_2.m(modifier, 10f))
                    AppText.text(
                        phone.toString(), null, iconColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypographyLocals.typography) as Typography).bodyMedium, composer, 0, 0,
                        131066,
                    )
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // The price row depends only on price being non-null; a null amount still shows
                // the row, with empty text.
                composer.startReplaceGroup(-971440612)
                val price = detail.price
                if (price != null) {
                    Dividers.horizontal(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1), 0.0f,
                        dividerColor, composer, 6, 2,
                    )
                    val rowModifier = c_2.c(modifier, 1.0f)
                    val rowPolicy = Rows.measurePolicy(Arrangement.Start, centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRow = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        O_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                    AppIcon.fromPainter(
                        Painters.painterResource(2131165465, composer, 0), null, c_2.j(modifier, 20f), iconColor,
                        composer, 432, 0,
                    )
                    Spacers.spacer(composer, c_2.m(modifier, 10f))
                    val amount = price.amount
                    val amountText = amount ?: ""
                    AppText.text(
                        amountText, null, iconColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.typography) as Typography).bodyMedium, composer, 0, 0, 131066,
                    )
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // A null fleetCount defaults to 1, so the fleet row shows unless an explicit count
                // is 0 or negative. For example, null shows "1" plus the suffix, while 0 hides the
                // row.
                val fleet = detail.fleetCount
                val fleetCount: Int
                if (fleet != null) {
                    fleetCount = fleet
                } else {
                    fleetCount = 1
                }
                composer.startReplaceGroup(-971398114)
                // The count is prepended to a fixed suffix, so a count of 3 renders as "3"
                // followed by that literal.
                if (fleetCount > 0) {
                    Dividers.horizontal(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1), 0.0f,
                        dividerColor, composer, 6, 2,
                    )
                    val rowModifier = c_2.c(modifier, 1.0f)
                    val rowPolicy = Rows.measurePolicy(Arrangement.Start, centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRow = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        O_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                    AppIcon.fromPainter(
                        Painters.painterResource(2131165395, composer, 0), null, c_2.j(modifier, 20f), iconColor,
                        composer, 432, 0,
                    )
                    Spacers.spacer(composer, c_2.m(modifier, 10f))
                    AppText.text(
                        fleetCount.toString() + " \u0639\u062f\u062f \u0646\u0627\u0648\u06af\u0627\u0646", null,
                        iconColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.typography) as Typography).bodyMedium, composer, 0, 0, 131066,
                    )
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // The closing divider is unconditional, so the column always ends with a divider
                // after whichever optional rows appeared.
                Dividers.horizontal(
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1), 0.0f, dividerColor,
                    composer, 6, 2,
                )
                // Closes the outer column; the branch then returns Unit like the others.
                composer.endNode()
                return Unit
            }
        }
    }
}
