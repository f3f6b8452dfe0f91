/*
 * Runs one of three composable bodies behind a single Function3, with the tag set at construction
 * choosing which body invoke runs and color, value and extra carrying that body's inputs. invoke
 * receives the receiver scope, the Composer and the changed flags as untyped arguments and casts
 * each one to what the chosen branch needs. Tag 0 draws a full-width box with an optional
 * placeholder under an inner text field. Tag 1 places up to two amounts at offsets derived from
 * the height of a constraints scope. Every other tag shows an image with error content. Each
 * branch first decides whether it may skip, and otherwise opens groups, builds its nodes through
 * the Composer and closes those groups.
 */
package app.fleet

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.dispatch.ComposeSetter
import app.dispatch.Composer
import app.dispatch.MutableState
import app.dispatch.composables.ComposeNode
import app.graphics.ColorFilterHolder
import app.imagepicker.compose.ImageErrorContent
import app.imagepicker.compose.KycLambdaCache3
import app.imaging.QScaffold
import app.lambdas.KycLambdaFactory
import app.layout.OUIDefaults
import app.modifiers.Alignment
import app.modifiers.Modifier
import app.modifiers.ModifierFactory
import app.request.ImageRequest
import app.screen.QScreen
import app.support.TextStyle
import app.text.TextPaddingValues
import app.ui.ArrangementDefaults
import app.ui.BoxConstraintsScopeImpl
import app.ui.BoxDefaults
import app.ui.BoxLayout
import app.ui.ColumnMeasure
import app.ui.ColumnScope
import app.ui.unit.Dp
import app.ui4.LocalTypography
import app.ui4.TextKt
import app.ui4.ThemeColors
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.s0_2

/**
 * The fields are fixed at construction and read on every invoke. tag is compared only against 0
 * and 1, so any other value, negative ones included, selects the image branch.
 */
class ComposableLambdaWrapper(
    @JvmField val tag:   Int,
    @JvmField val color: Long,
    @JvmField val value: Any?,
    @JvmField val extra: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /** Creates the variant with tag 1. */
    constructor(style: String?, label: String?, color: Long) : this(1, color, style, label)

    /**
     * Every branch returns Unit. The casts of composerArg and changedArg throw unless a Composer
     * and a Number are passed, and each branch casts receiver, value and extra to its own types.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? = when (tag) {

        // ── Case 0: text field decoration ───────────────────────────────────────
        //
        //   value = current text (String)
        //   extra = placeholder  (String), shown while the text is empty
        0 -> {
            // The receiver is the inner text field composable. It runs inside the box after the
            // optional placeholder group has closed.
            @Suppress("UNCHECKED_CAST")
            val innerTextField = receiver as Function2<Composer, Int, Unit>
            val composer       = composerArg as Composer
            val changed        = (changedArg as Number).toInt()

            // The composer compares innerTextField only when both bits of 0x6 in changed are
            // clear. It then adds 0x4 if the instance changed and 0x2 if not; otherwise changed
            // passes through as is. Example: changed = 0x10 with an unchanged instance gives dirty
            // = 0x12.
            val dirty = if ((changed and 0x6) == 0)
                changed or (if (composer.changedInstance(innerTextField)) 0x4 else 0x2) else changed
            // Skipping needs bits 0x10 and 0x2 set, bit 0x1 clear, and the composer allowing it.
            // With dirty = 0x12 the box is left as it was, while dirty = 0x14 (instance changed)
            // masks to 0x10 and redraws it.
            if ((dirty and 0x13) == 0x12 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Full-width box holding the placeholder and the inner text field
                val modifier      = Modifier.Modifier2
                val boxModifier   = c_2.c(modifier, 1.0f)
                val measurePolicy = BoxDefaults.rememberBoxMeasurePolicy(Alignment.topStart, false)
                // The key hash and the local scope are read before startReplaceGroup. The hash is
                // written to the node further down only when needed.
                val keyHash       = composer.compoundKeyHash.hashCode()
                val locals        = composer.currentCompositionLocalScope()
                val materialized  = ModifierFactory.materialize(composer, boxModifier)
                val constructor   = ComposeNode.Constructor
                composer.startReplaceGroup()
                // A new node is created only while inserting. On recomposition useNode reuses the
                // existing node and the setters below update it.
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                ComposeSetter.set(ComposeNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeSetter.set(ComposeNode.SetDensity, composer, locals)
                val setKeyHash = ComposeNode.SetCompositeKeyHash
                // The key-hash setter runs on first insertion or when the remembered value differs
                // from the current hash, so an unchanged hash is not written again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    O_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSetter.set(ComposeNode.SetModifier, composer, materialized)
                // This group wraps only the optional placeholder. The end(false) below closes it
                // whether or not the placeholder was emitted, so the inner text field follows at
                // the same group position either way.
                composer.startReplaceableGroup(1545285334)
                // An empty value shows the placeholder and any non-empty text hides it. value must
                // be a non-null String here or the cast throws, and extra is cast to String only
                // when the text is empty.
                if ((value as String).length == 0) {
                    // The placeholder style copies the theme's bodySmall, with color at half alpha
                    // and a size built from s0_2.u(14).
                    val placeholderStyle = TextStyle.copy(
                        (composer.consume(LocalTypography.local) as ThemeColors).bodySmall,
                        ColorFilterHolder.withAlpha(0.5f, color),
                        s0_2.u(14),
                        null, null, 0L, 0, 0, 0L, null, null, 16777212
                    )
                    val placeholderModifier = c_2.c(modifier, 1.0f)
                    val textParams          = TextPaddingValues(5)
                    TextKt.text(
                        extra as String, placeholderModifier, 0L, 0L, null, null, null, 0L, null,
                        textParams, 0L, 0, false, 0, 0, null, placeholderStyle, composer, 48, 0, 130044
                    )
                }
                composer.end(false)
                // Only the bits of dirty under 0xE are forwarded, so dirty = 0x12 hands 0x2 to the
                // inner field.
                innerTextField.invoke(composer, dirty and 0xE)
                // Matches the startReplaceGroup that opened the box node, after both the
                // placeholder group and the inner field are emitted.
                composer.end(true)
            }
            Unit
        }

        // ── Case 1: BoxWithConstraints body with up to two amounts ──────────────
        //
        //   value = first amount  (String?)
        //   extra = second amount (String?)
        //   color = text color
        //
        //   Each amount is placed at a horizontal offset derived from the scope's
        //   max height: a column → a row spaced by 2 → the amount text and a column
        //   with the currency name.
        1 -> {
            // The scope supplies only maxHeight. Whether it changed sets the dirty bits the same
            // way case 0 does with its instance check.
            val scope    = receiver as BoxConstraintsScopeImpl
            val composer = composerArg as Composer
            val changed  = (changedArg as Number).toInt()

            val dirty = if ((changed and 0x6) == 0)
                changed or (if (composer.changed(scope)) 0x4 else 0x2) else changed
            if ((dirty and 0x13) == 0x12 && composer.skipping) { composer.skipToGroupEnd() }
            else {
                val maxH            = scope.maxHeight
                // PHOTO_SIZE is the size given to each outer column and also enters the placement.
                // Half of it is taken off each offset, and the full size bounds the second offset.
                val PHOTO_SIZE      = 120f
                // Opened before the null check and closed by end(false) after it, so this group
                // exists whether or not the first amount is present.
                composer.startReplaceableGroup(-174017714)
                val rowAlignment    = Alignment.CenterVertically
                val columnAlignment = Alignment.CenterHorizontally
                val modifier        = Modifier.Modifier2

                // First amount: offset kept at or above zero
                val first = value as String?
                if (first != null) {
                    // First offset, worked: maxH = 400 gives 40 − 60 = −20, which is clamped to 0.
                    // maxH = 1000 gives 100 − 60 = 40, which is kept.
                    val offset    = Dp(0.1f * maxH - PHOTO_SIZE / 2f)
                    val minOffset = Dp(0f)
                    val outerModifier = c_2.m(
                        a_2.j(
                            modifier,
                            (if (offset.compareTo(minOffset) < 0) minOffset else offset).value,
                            0.0f,
                            2
                        ),
                        PHOTO_SIZE
                    )
                    val columnArrangement = ArrangementDefaults.top
                    val columnPolicy = ColumnMeasure.measurePolicy(columnArrangement, columnAlignment, composer, 48)
                    val keyHash      = composer.compoundKeyHash.hashCode()
                    val locals       = composer.currentCompositionLocalScope()
                    val materialized = ModifierFactory.materialize(composer, outerModifier)
                    val constructor  = ComposeNode.Constructor
                    // First of three nested node groups: the outer column, the row opened inside
                    // it, and the currency column opened inside the row. Each group is opened
                    // before its own content is emitted.
                    composer.startReplaceGroup()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setMeasurePolicy = ComposeNode.SetMeasurePolicy
                    ComposeSetter.set(setMeasurePolicy, composer, columnPolicy)
                    val setDensity = ComposeNode.SetDensity
                    ComposeSetter.set(setDensity, composer, locals)
                    val setKeyHash = ComposeNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash)
                        O_2.v(keyHash, composer, keyHash, setKeyHash)
                    val setModifier = ComposeNode.SetModifier
                    ComposeSetter.set(setModifier, composer, materialized)

                    // Row spaced by 2
                    val rowPolicy    = BoxLayout.measurePolicy(ArrangementDefaults.spacedBy(2f), rowAlignment, composer, 54)
                    val rowKeyHash   = composer.compoundKeyHash.hashCode()
                    val rowLocals    = composer.currentCompositionLocalScope()
                    val rowModifier  = ModifierFactory.materialize(composer, modifier)
                    composer.startReplaceGroup()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    ComposeSetter.set(setMeasurePolicy, composer, rowPolicy)
                    ComposeSetter.set(setDensity, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash)
                        O_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    ComposeSetter.set(setModifier, composer, rowModifier)

                    val typography  = LocalTypography.local
                    // The style copies bodyLarge with a size from s0_2.u(16) and leaves its color
                    // slot at 0L. The text color is passed to TextKt.text on its own.
                    val amountStyle = TextStyle.copy(
                        (composer.consume(typography) as ThemeColors).bodyLarge, 0L, s0_2.u(16),
                        null, null, 0L, 0, 0, 0L, null, null, 16777213
                    )
                    val textColor = color
                    TextKt.text(
                        first, null, textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 131066
                    )

                    // Column holding the currency name
                    val currencyPolicy   = ColumnMeasure.measurePolicy(columnArrangement, columnAlignment, composer, 48)
                    val currencyKeyHash  = composer.compoundKeyHash.hashCode()
                    val currencyLocals   = composer.currentCompositionLocalScope()
                    val currencyModifier = ModifierFactory.materialize(composer, modifier)
                    composer.startReplaceGroup()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    ComposeSetter.set(setMeasurePolicy, composer, currencyPolicy)
                    ComposeSetter.set(setDensity, composer, currencyLocals)
                    if (composer.inserting || composer.rememberedValue() != currencyKeyHash)
                        O_2.v(currencyKeyHash, composer, currencyKeyHash, setKeyHash)
                    ComposeSetter.set(setModifier, composer, currencyModifier)
                    // Each amount is followed by the same fixed currency label in a
                    // bodySmall-based style, read again from the typography local.
                    TextKt.text(
                        "تومان", null, textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(
                            (composer.consume(typography) as ThemeColors).bodySmall, 0L, s0_2.u(8),
                            null, null, 0L, 0, 0, 0L, null, null, 16777213
                        ),
                        composer, 6, 0, 131066
                    )
                    // Runs only when the amount is present, right after the currency text. When
                    // first is null, the three node groups are neither opened nor passed here.
                    QScreen.setThreeFlags(composer, true, true, true)
                }
                composer.end(false)

                // The second amount gets its own group with the same key as the first and is built
                // on its own, so either amount can be null without changing how the other is laid
                // out.
                composer.startReplaceableGroup(-174017714)
                // Second amount: offset kept at or below maxH - PHOTO_SIZE
                val second = extra as String?
                if (second != null) {
                    // Second offset, worked: maxH = 400 gives 360 − 60 = 300, which is above maxH
                    // − PHOTO_SIZE = 280, so 280 is used. maxH = 1000 gives 840, under 880, and
                    // stays.
                    val offset    = Dp(0.9f * maxH - PHOTO_SIZE / 2f)
                    // There is no lower clamp on this side. A maxH below PHOTO_SIZE makes the
                    // bound negative: maxH = 100 gives min(30, −20) = −20.
                    val maxOffset = Dp(maxH - PHOTO_SIZE)
                    val outerModifier = c_2.m(
                        a_2.j(
                            modifier,
                            (if (offset.compareTo(maxOffset) > 0) maxOffset else offset).value,
                            0.0f,
                            2
                        ),
                        PHOTO_SIZE
                    )
                    // From here to the end of the branch, the column, row, amount text and
                    // currency column repeat the first amount's build with second in place of
                    // first.
                    val columnArrangement = ArrangementDefaults.top
                    val columnPolicy = ColumnMeasure.measurePolicy(columnArrangement, columnAlignment, composer, 48)
                    val keyHash      = composer.compoundKeyHash.hashCode()
                    val locals       = composer.currentCompositionLocalScope()
                    val materialized = ModifierFactory.materialize(composer, outerModifier)
                    val constructor  = ComposeNode.Constructor
                    composer.startReplaceGroup()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setMeasurePolicy = ComposeNode.SetMeasurePolicy
                    ComposeSetter.set(setMeasurePolicy, composer, columnPolicy)
                    val setDensity = ComposeNode.SetDensity
                    ComposeSetter.set(setDensity, composer, locals)
                    val setKeyHash = ComposeNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash)
                        O_2.v(keyHash, composer, keyHash, setKeyHash)
                    val setModifier = ComposeNode.SetModifier
                    ComposeSetter.set(setModifier, composer, materialized)

                    // Row spaced by 2
                    val rowPolicy    = BoxLayout.measurePolicy(ArrangementDefaults.spacedBy(2f), rowAlignment, composer, 54)
                    val rowKeyHash   = composer.compoundKeyHash.hashCode()
                    val rowLocals    = composer.currentCompositionLocalScope()
                    val rowModifier  = ModifierFactory.materialize(composer, modifier)
                    composer.startReplaceGroup()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    ComposeSetter.set(setMeasurePolicy, composer, rowPolicy)
                    ComposeSetter.set(setDensity, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash)
                        O_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    ComposeSetter.set(setModifier, composer, rowModifier)

                    val typography  = LocalTypography.local
                    val amountStyle = TextStyle.copy(
                        (composer.consume(typography) as ThemeColors).bodyLarge, 0L, s0_2.u(16),
                        null, null, 0L, 0, 0, 0L, null, null, 16777213
                    )
                    val textColor = color
                    TextKt.text(
                        second, null, textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 131066
                    )

                    // Column holding the currency name
                    val currencyPolicy   = ColumnMeasure.measurePolicy(columnArrangement, columnAlignment, composer, 48)
                    val currencyKeyHash  = composer.compoundKeyHash.hashCode()
                    val currencyLocals   = composer.currentCompositionLocalScope()
                    val currencyModifier = ModifierFactory.materialize(composer, modifier)
                    composer.startReplaceGroup()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    ComposeSetter.set(setMeasurePolicy, composer, currencyPolicy)
                    ComposeSetter.set(setDensity, composer, currencyLocals)
                    if (composer.inserting || composer.rememberedValue() != currencyKeyHash)
                        O_2.v(currencyKeyHash, composer, currencyKeyHash, setKeyHash)
                    ComposeSetter.set(setModifier, composer, currencyModifier)
                    TextKt.text(
                        "تومان", null, textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(
                            (composer.consume(typography) as ThemeColors).bodySmall, 0L, s0_2.u(8),
                            null, null, 0L, 0, 0, 0L, null, null, 16777213
                        ),
                        composer, 6, 0, 131066
                    )
                    QScreen.setThreeFlags(composer, true, true, true)
                }
                // Closes the second group whether or not second was null, matching the open at the
                // start of this half.
                composer.end(false)
            }
            Unit
        }

        // ── Other tags: card content showing an image ───────────────────────────
        //
        //   value = image request       (ImageRequest)
        //   extra = state passed to the error content (MutableState<*>)
        //   color = passed to the error content
        else -> {
            // The receiver is cast to ColumnScope only as a type check. Nothing from the scope is
            // used afterwards.
            receiver as ColumnScope
            val composer = composerArg as Composer
            val changed  = (changedArg as Number).toInt()

            // No comparison of the receiver is made here; the raw changed flags decide skipping.
            // changed = 0x10 skips while the composer is skipping, but 0x11 masks to 0x11 and
            // redraws.
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The image modifier starts from the base modifier and passes through two c_2
                // calls, the second one taking 220f.
                val imageModifier = c_2.f(c_2.c(Modifier.Modifier2, 1.0f), 220f, 0.0f, 2)
                val contentScale  = OUIDefaults.crop
                val placeholder   = KycLambdaCache3.placeholder
                // The error content is wrapped by KycLambdaFactory under a fixed key and built
                // from color, the state held in extra and the tag 1. extra must be a MutableState
                // whenever this branch does not skip, or the cast throws.
                val errorContent  = KycLambdaFactory.composableLambda(
                    1678575897, ImageErrorContent(color, extra as MutableState<*>, 1), composer
                )
                // value must be a non-null ImageRequest. It goes to QScaffold.image with the
                // modifier, the cached placeholder, the wrapped error content and crop scaling.
                QScaffold.image(
                    value as ImageRequest, imageModifier, placeholder, errorContent, null, contentScale,
                    composer, 1597872, 48, 128936
                )
            }
            Unit
        }
    }
}
