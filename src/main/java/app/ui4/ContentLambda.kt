/*
 * Composable lambda that runs one of three bodies, chosen by mode, with a NodeComposer and an Int
 * change mask as its two arguments. Mode 0 emits a box node. The box's modifier carries a
 * remembered click handler and remembered semantics, both built from the navigation host, action,
 * task scope, flag and three strings, and content is composed inside it. Mode 1 emits a column
 * node with layer modifiers and, when a navigation icon is given, renders it through IconSlot
 * wrapped in a new mode-0 ContentLambda before composing actions. Mode 2 blends two text styles by
 * an animated fraction and hands the result, with a container color, to ContentStyling around the
 * slot content. Fields are typed Any? and cast back in each branch, so what a field holds depends
 * on which constructor set it.
 */
package app.ui4

import app.animation.ComposeLambdaHolder
import app.animation.ComposeStateHolder
import app.lazy.items.DispatchLambda
import app.clickable.ActionState
import app.composable.ComposableBlock
import app.composable.ComposableLambdaFactory
import app.coroutines.TaskScope
import app.drawing.DrawStyleRef
import app.errors.BranchException
import app.font.Color2
import app.font.FontFamilyRef
import app.font.FontStyleRef
import app.font.FontSynthesisRef
import app.graphics.BrushBase
import app.graphics.ColorHolder2
import app.graphics.ColorMath
import app.graphics.GradientBrush
import app.graphics.ShadowSpec
import app.graphics.SolidBrush
import app.ui.ArrangementDefaults
import app.ui.BoxDefaults
import app.layout.ColumnScopeHolder
import app.layout.RowScopeLike
import app.layout.ScopedContent
import app.ui.components.UiHelpers
import app.layout.WeightedModifier
import app.locale.LocaleListRef
import app.material.ContentStyling
import app.material.NavHolder
import app.material.Res
import app.modifier.AlignmentSet
import app.modifier.Modifier2
import app.modifier.ModifierFactory
import app.node.NodeOperations
import app.dispatch.ComposeSetter
import app.dispatch.EmptyValue
import app.runtime.NodeComposer
import app.semantics.SemanticsModifiers
import app.text.ParagraphExtra
import app.text.ParagraphSpec
import app.text.PlatformParagraph
import app.text.PlatformSpan
import app.text.SpanSpec
import app.text.StyleLerp
import app.text.StyleSpec
import app.textstyle.BaselineShiftValue
import app.textstyle.BrushHolder
import app.textstyle.ColorHolder
import app.textstyle.DecorationRef
import app.textstyle.ForegroundStyle
import app.textstyle.HyphensValue
import app.textstyle.IndentSpec
import app.textstyle.LineBreakValue
import app.textstyle.LineHeightSpec
import app.textstyle.MotionSpec
import app.textstyle.PointHolder
import app.textstyle.TextAlignValue
import app.textstyle.TextDirectionValue
import app.textstyle.UnitHolder

/**
 * invoke expects the NodeComposer as p1 and a Number change mask as p2, and returns Unit in every
 * mode; other argument types fail on the casts with ClassCastException.
 */
class ContentLambda : Function2<Any?, Any?, Any?> {

    /**
     * Set by the constructor: 0 for the clickable box, 1 for the column, 2 for style blending;
     * invoke sends any value other than 0 and 1 to the blending branch.
     */
    val mode: Int
    /**
     * One field holds different things per mode: content is the box body in mode 0, the function
     * yielding insets in mode 1 and a NavHolder in mode 2, so the casts in invoke must match the
     * constructor used.
     */
    val content: Any?
    val state: Any?
    val host: Any?
    val label: Any?
    val actions: Any?
    val action: Any?
    val scope: Any?
    val flag: Boolean

    /**
     * Mode 1 constructor; a null label means no navigation icon is rendered.
     */
    constructor(
        content: Function2<Any?, Any?, Any?>,
        state: ComposeLambdaHolder,
        host: NavigationHost,
        label: Function2<Any?, Any?, Any?>?,
        actions: ComposableBlock,
        action: Function0<Unit>,
        scope: TaskScope,
        flag: Boolean,
    ) {
        mode = 1
        this.content = content
        this.state = state
        this.host = host
        this.label = label
        this.actions = actions
        this.action = action
        this.scope = scope
        this.flag = flag
    }

    /**
     * Mode 2 constructor: host and action are the start and end styles, scope holds the blend
     * fraction, state the container color, and label the color applied when flag is set.
     */
    constructor(
        host: StyleSpec,
        action: StyleSpec,
        scope: ComposeStateHolder,
        state: ComposeStateHolder,
        flag: Boolean,
        label: ComposeStateHolder?,
        actions: ComposableBlock,
        content: NavHolder,
    ) {
        mode = 2
        this.host = host
        this.action = action
        this.scope = scope
        this.state = state
        this.flag = flag
        this.label = label
        this.actions = actions
        this.content = content
    }

    /**
     * Mode 0 constructor, also used by mode 1 to wrap the navigation icon; state, label and
     * actions are the strings given to the semantics block.
     */
    constructor(
        host: NavigationHost,
        action: Function0<Unit>,
        scope: TaskScope,
        flag: Boolean,
        state: String?,
        label: String?,
        actions: String?,
        content: Function2<Any?, Any?, Any?>,
    ) {
        mode = 0
        this.host = host
        this.action = action
        this.scope = scope
        this.flag = flag
        this.state = state
        this.label = label
        this.actions = actions
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = EmptyValue.instance
        val baseModifier = Modifier2.instance
        val flagged = flag
        // Used in mode 2 as the second argument when the low two bits equal 2, which yields the
        // same value as the comparison in the other branches.
        val fallback = false
        when (mode) {
            0 -> {
                val composer = p1 as NodeComposer
                val changed = (p2 as Number).toInt()
                // shouldCompose gets bit 0 of changed and whether the low two bits differ from 2,
                // e.g. changed = 2 passes 0 and false, changed = 3 passes 1 and true; when it
                // refuses, the whole group is skipped.
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val navigationHost = host as NavigationHost
                    val hostChanged = composer.changed(navigationHost)
                    val onClick = action as Function0<Unit>
                    // Infix or evaluates every changed check even after one has reported true, so
                    // each input is compared on every pass.
                    val clickChanged = hostChanged or composer.changed(onClick)
                    val taskScope = scope as TaskScope
                    val handlerChanged = clickChanged or composer.changedInstance(taskScope)
                    var handler = composer.rememberedValue()
                    // The handler is rebuilt only when host, click action or scope changed, or
                    // when the slot still holds the empty marker because nothing was stored yet.
                    if (handlerChanged || handler === empty) {
                        handler = HostClickHandler(navigationHost, onClick, taskScope)
                        composer.updateRememberedValue(handler)
                    }
                    val clickHandler = handler as Function0<Unit>
                    val clickModifier = ModifierFactory.combine(baseModifier, ActionState(true, null, null, clickHandler))
                    // The semantics depend on seven inputs, so a change in any of flag, host, the
                    // three strings, action or scope rebuilds them.
                    val semanticsChanged = composer.changedFlag(flagged) or composer.changed(navigationHost) or
                        composer.changed(state as String?) or composer.changed(onClick) or
                        composer.changed(label as String?) or composer.changedInstance(taskScope) or
                        composer.changed(actions as String?)
                    var semantics = composer.rememberedValue()
                    if (semanticsChanged || semantics === empty) {
                        val labelText = label as String?
                        val actionsText = actions as String?
                        val currentFlag = this.flag
                        val stateText = state as String?
                        val currentAction = action as Function0<Unit>
                        val currentScope = scope as TaskScope
                        semantics = HostSemantics(currentFlag, navigationHost, stateText, labelText, actionsText, currentAction, currentScope)
                        composer.updateRememberedValue(semantics)
                    }
                    val semanticsModifier = SemanticsModifiers.withSemantics(clickModifier, true, semantics as Function1<Any?, Unit>)
                    val measurePolicy = UiHelpers.boxPolicy(AlignmentSet.boxAlignment, false)
                    // The key hash is captured before the node starts and is written to it below
                    // only when needed.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierFactory.materialize(composer, semanticsModifier)
                    val nodeFactory = NodeOperations.create
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and the setters below update it in place.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters must run after startNode and createNode or useNode, so that they
                    // apply to the current node.
                    ComposeSetter.update(NodeOperations.setMeasurePolicy, composer, measurePolicy)
                    ComposeSetter.update(NodeOperations.setLocals, composer, locals)
                    val setKeyHash = NodeOperations.setKeyHash
                    // While inserting, the key hash is always written; otherwise it is written
                    // only when the stored value differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeSetter.update(NodeOperations.setModifier, composer, materialized)
                    (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    // Closes the node opened by startNode once content has been emitted into it.
                    composer.end(true)
                } else {
                    // Skipping leaves the previously composed node and its children as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as NodeComposer
                val changed = (p2 as Number).toInt()
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val filled = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    // content is called as a composable here, and its result, cast to
                    // RowScopeLike, becomes the insets given to WeightedModifier; any other return
                    // type fails the cast.
                    val insets = (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) as RowScopeLike
                    val paddedModifier = ModifierFactory.combine(filled, WeightedModifier(2, insets))
                    val animation = state as ComposeLambdaHolder
                    val animationChanged = composer.changedInstance(animation)
                    var layerBlock = composer.rememberedValue()
                    // The layer block is rebuilt only when the animation holder is a different
                    // instance or nothing is stored yet.
                    if (animationChanged || layerBlock === empty) {
                        layerBlock = DispatchLambda(21, animation)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layered = androidx.compose.ui.graphics.a_2.a(paddedModifier, layerBlock as Function1<Any?, Unit>)
                    val navigationHost = host as NavigationHost
                    // HostGraphicsBlock is created anew on every composition, unlike the
                    // remembered layer block above.
                    val hostLayered = androidx.compose.ui.graphics.a_2.a(layered, HostGraphicsBlock(navigationHost, 1))
                    // The column arrangement and alignment produce the measure policy set on the
                    // node emitted below.
                    val measurePolicy = BoxDefaults.rememberBoxScope(ArrangementDefaults.columnArrangement, AlignmentSet.columnAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierFactory.materialize(composer, hostLayered)
                    val nodeFactory = NodeOperations.create
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.update(NodeOperations.setMeasurePolicy, composer, measurePolicy)
                    ComposeSetter.update(NodeOperations.setLocals, composer, locals)
                    val setKeyHash = NodeOperations.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeSetter.update(NodeOperations.setModifier, composer, materialized)
                    // This scope instance is the receiver later passed to actions.
                    val columnScope = ColumnScopeHolder.instance
                    val navigationIcon = label as Function2<Any?, Any?, Any?>?
                    if (navigationIcon != null) {
                        // Each branch opens its own keyed group, so gaining or losing the icon
                        // replaces one group with the other.
                        composer.startGroup(1352934765)
                        // These three resource strings become the semantics strings of the icon's
                        // box: the first is passed as actions, the second as state and the third
                        // as label.
                        val actionsText = Res.string(2131820654, composer)
                        val stateText = Res.string(2131820655, composer)
                        val labelText = Res.string(2131820657, composer)
                        val onClick = action as Function0<Unit>
                        val taskScope = scope as TaskScope
                        val currentFlag = this.flag
                        // The icon is wrapped in a mode-0 ContentLambda, so it is drawn inside a
                        // clickable box wired to the same host, action, scope and flag;
                        // rememberLambda keeps that wrapper under the given key.
                        IconSlot.render(
                            ComposableLambdaFactory.rememberLambda(
                                2000500644,
                                ContentLambda(navigationHost, onClick, taskScope, currentFlag, stateText, labelText, actionsText, navigationIcon),
                                composer,
                            ),
                            composer,
                            54,
                        )
                        composer.end(false)
                    } else {
                        composer.startGroup(1356009965)
                        // The empty group keeps the no-icon case structurally distinct from the
                        // icon case.
                        composer.end(false)
                    }
                    (actions as ComposableBlock).invoke(columnScope, composer, 6)
                    // Closes the column node after actions have composed in the column scope.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as NodeComposer
                val changed = (p2 as Number).toInt()
                // The same skip test as in the other modes.
                if (composer.shouldCompose(changed and 1, if ((changed and 3) != 2) true else fallback)) {
                    // The fraction is read from the scope holder on every composition and is
                    // shared by every blended property below.
                    val fraction = ((scope as ComposeStateHolder).current.value as Number).toFloat()
                    val startStyle = host as StyleSpec
                    val endStyle = action as StyleSpec
                    val startSpan = startStyle.spanStyle
                    val startForeground = startSpan.foreground
                    val endSpan = endStyle.spanStyle
                    val endForeground = endSpan.foreground
                    val startIsBrush = startForeground is BrushHolder
                    // The foreground stays UnitHolder.instance when the blended color is unset or
                    // the picked brush is null.
                    var foreground: ForegroundStyle = UnitHolder.instance
                    // Two colors blend through ColorMath.lerp, and two brushes blend by brush and
                    // alpha; a brush paired with a color falls through to the discrete pick at the
                    // end.
                    if (!startIsBrush && endForeground !is BrushHolder) {
                        val mixedColor = ColorMath.lerp(startForeground.color(), endForeground.color(), fraction)
                        // 16L marks an unset color
                        if (mixedColor != 16L) {
                            foreground = ColorHolder(mixedColor)
                        }
                    } else if (startIsBrush && endForeground is BrushHolder) {
                        val startBrush = startForeground as BrushHolder
                        val startPaint = startBrush.brush
                        val endBrush = endForeground as BrushHolder
                        // The brush itself is picked discretely, while its alpha is computed
                        // separately from both alphas.
                        val mixedBrush = StyleLerp.discrete(startPaint, endBrush.brush, fraction) as BrushBase?
                        val alpha = com.google.crypto.tink.shaded.protobuf.f0_2.T(startBrush.alpha, endBrush.alpha, fraction)
                        if (mixedBrush != null) {
                            // A solid brush collapses to a plain color holder that folds in the
                            // alpha; an unset result leaves the foreground at its default.
                            if (mixedBrush is SolidBrush) {
                                val solidColor = androidx.fragment.app.F_2.s(alpha, mixedBrush.color)
                                if (solidColor != 16L) {
                                    foreground = ColorHolder(solidColor)
                                }
                            } else {
                                // Only SolidBrush and GradientBrush are handled; any other brush
                                // type throws BranchException.
                                if (mixedBrush !is GradientBrush) {
                                    throw BranchException(0)
                                }
                                val gradient = mixedBrush as GradientBrush
                                foreground = BrushHolder(gradient, alpha)
                            }
                        }
                    } else {
                        foreground = StyleLerp.discrete(startForeground, endForeground, fraction) as ForegroundStyle
                    }
                    val fontFamily = StyleLerp.discrete(startSpan.fontFamily, endSpan.fontFamily, fraction) as FontFamilyRef?
                    val fontSize = StyleLerp.textUnit(startSpan.fontSize, endSpan.fontSize, fraction)
                    val startWeightValue = startSpan.fontWeight
                    // A missing weight on either side counts as Color2.normal.
                    val startWeight = if (startWeightValue == null) Color2.normal else startWeightValue
                    val endWeightValue = endSpan.fontWeight
                    val endWeight = if (endWeightValue == null) Color2.normal else endWeightValue
                    // The result is clamped to 1..1000, e.g. 1200 becomes 1000 and 0 becomes 1.
                    val weight = com.google.crypto.tink.shaded.protobuf.f0_2.U(fraction, startWeight.weight, endWeight.weight).coerceIn(1, 1000)
                    val fontWeight = Color2(weight)
                    val fontStyle = StyleLerp.discrete(startSpan.fontStyle, endSpan.fontStyle, fraction) as FontStyleRef?
                    val fontSynthesis = StyleLerp.discrete(startSpan.fontSynthesis, endSpan.fontSynthesis, fraction) as FontSynthesisRef?
                    val featureSettings = StyleLerp.discrete(startSpan.featureSettings, endSpan.featureSettings, fraction) as String?
                    val letterSpacing = StyleLerp.textUnit(startSpan.letterSpacing, endSpan.letterSpacing, fraction)
                    val startShift = startSpan.baselineShift
                    // A missing baseline shift counts as a multiplier of 0.
                    val startShiftValue = if (startShift != null) startShift.multiplier else 0.0f
                    val endShift = endSpan.baselineShift
                    val shift = com.google.crypto.tink.shaded.protobuf.f0_2.T(
                        startShiftValue,
                        if (endShift != null) endShift.multiplier else 0.0f,
                        fraction,
                    )
                    // PointHolder.none is the default for both sides; start takes it before
                    // endTransform may be replaced by the end style's transform.
                    var endTransform = PointHolder.none
                    var startTransform = startSpan.geometricTransform
                    if (startTransform == null) {
                        startTransform = endTransform
                    }
                    val endTransformValue = endSpan.geometricTransform
                    if (endTransformValue != null) {
                        endTransform = endTransformValue
                    }
                    // The two components are combined separately, x with x and y with y.
                    val scaleX = com.google.crypto.tink.shaded.protobuf.f0_2.T(startTransform.x, endTransform.x, fraction)
                    val skewX = com.google.crypto.tink.shaded.protobuf.f0_2.T(startTransform.y, endTransform.y, fraction)
                    val transform = PointHolder(scaleX, skewX)
                    val localeList = StyleLerp.discrete(startSpan.localeList, endSpan.localeList, fraction) as LocaleListRef?
                    val background = ColorMath.lerp(startSpan.background, endSpan.background, fraction)
                    val decoration = StyleLerp.discrete(startSpan.decoration, endSpan.decoration, fraction) as DecorationRef?
                    var startShadow = startSpan.shadow
                    // A missing shadow on either side is replaced by a default ShadowSpec.
                    if (startShadow == null) {
                        startShadow = ShadowSpec()
                    }
                    var endShadow = endSpan.shadow
                    if (endShadow == null) {
                        endShadow = ShadowSpec()
                    }
                    val shadowColor = ColorMath.lerp(startShadow.color, endShadow.color, fraction)
                    val startOffset = startShadow.offset
                    // Unpacking mirrors the packing of shadowOffset below: shr 32 gives x, and the
                    // low mask gives y.
                    val startOffsetX = Float.fromBits((startOffset shr 32).toInt())
                    val endOffset = endShadow.offset
                    val offsetX = com.google.crypto.tink.shaded.protobuf.f0_2.T(
                        startOffsetX,
                        Float.fromBits((endOffset shr 32).toInt()),
                        fraction,
                    )
                    val offsetY = com.google.crypto.tink.shaded.protobuf.f0_2.T(
                        Float.fromBits((startOffset and 0xffffffffL).toInt()),
                        Float.fromBits((endOffset and 0xffffffffL).toInt()),
                        fraction,
                    )
                    // x in the high 32 bits, y in the low 32 bits
                    val shadowOffset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                    val blurRadius = com.google.crypto.tink.shaded.protobuf.f0_2.T(startShadow.blurRadius, endShadow.blurRadius, fraction)
                    val shadow = ShadowSpec(shadowColor, shadowOffset, blurRadius)
                    val startPlatform = startSpan.platformStyle
                    // The platform span style is null only when both sides are null; otherwise the
                    // start's value is kept, or PlatformSpan.defaultValue when only the start is
                    // null.
                    val platformStyle = if (startPlatform == null && endSpan.platformStyle == null) null else if (startPlatform == null) PlatformSpan.defaultValue else startPlatform
                    val drawStyle = StyleLerp.discrete(startSpan.drawStyle, endSpan.drawStyle, fraction) as DrawStyleRef?
                    val baselineShift = BaselineShiftValue(shift)
                    val span = SpanSpec(
                        foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
                        letterSpacing, baselineShift, transform, localeList, background, decoration, shadow,
                        platformStyle, drawStyle,
                    )
                    val startParagraph = startStyle.paragraphStyle
                    val startAlign = startParagraph.textAlign
                    // Align, direction, line break and hyphens are wrapped in value holders so
                    // that discrete picks a whole holder, whose value is then read back.
                    val startAlignValue = TextAlignValue(startAlign)
                    val endParagraph = endStyle.paragraphStyle
                    val endAlign = endParagraph.textAlign
                    val textAlign = (StyleLerp.discrete(startAlignValue, TextAlignValue(endAlign), fraction) as TextAlignValue).value
                    val startDirection = startParagraph.textDirection
                    val startDirectionValue = TextDirectionValue(startDirection)
                    val endDirection = endParagraph.textDirection
                    val textDirection = (StyleLerp.discrete(startDirectionValue, TextDirectionValue(endDirection), fraction) as TextDirectionValue).value
                    val lineHeight = StyleLerp.textUnit(startParagraph.lineHeight, endParagraph.lineHeight, fraction)
                    var startIndent = startParagraph.indent
                    // A missing indent counts as IndentSpec.none, and the first-line and rest-line
                    // indents are combined separately.
                    if (startIndent == null) {
                        startIndent = IndentSpec.none
                    }
                    var endIndent = endParagraph.indent
                    if (endIndent == null) {
                        endIndent = IndentSpec.none
                    }
                    val firstLine = StyleLerp.textUnit(startIndent.firstLine, endIndent.firstLine, fraction)
                    val restLine = StyleLerp.textUnit(startIndent.restLine, endIndent.restLine, fraction)
                    val indent = IndentSpec(firstLine, restLine)
                    var paragraphPlatform: PlatformParagraph? = startParagraph.platformStyle
                    val endPlatform = endParagraph.platformStyle
                    // When both sides are null the result is null; otherwise a missing side takes
                    // PlatformParagraph.defaultValue.
                    if (paragraphPlatform == null && endPlatform == null) {
                        paragraphPlatform = null
                    } else {
                        val defaultPlatform = PlatformParagraph.defaultValue
                        if (paragraphPlatform == null) {
                            paragraphPlatform = defaultPlatform
                        }
                        val otherPlatform = if (endPlatform == null) defaultPlatform else endPlatform
                        val startPadding = paragraphPlatform.includePadding
                        val endPadding = otherPlatform.includePadding
                        // A new PlatformParagraph is built from the picked flag only when
                        // includePadding differs; when the flags are equal, the start or default
                        // object is kept.
                        if (startPadding != endPadding) {
                            StyleLerp.discrete(ParagraphExtra(), ParagraphExtra(), fraction) as ParagraphExtra
                            val includePadding = StyleLerp.discrete(startPadding, endPadding, fraction) as Boolean
                            paragraphPlatform = PlatformParagraph(includePadding)
                        }
                    }
                    val lineHeightStyle = StyleLerp.discrete(startParagraph.lineHeightStyle, endParagraph.lineHeightStyle, fraction) as LineHeightSpec?
                    val startLineBreak = startParagraph.lineBreak
                    val startLineBreakValue = LineBreakValue(startLineBreak)
                    val endLineBreak = endParagraph.lineBreak
                    val lineBreak = (StyleLerp.discrete(startLineBreakValue, LineBreakValue(endLineBreak), fraction) as LineBreakValue).value
                    val startHyphens = startParagraph.hyphens
                    val startHyphensValue = HyphensValue(startHyphens)
                    val endHyphens = endParagraph.hyphens
                    val hyphens = (StyleLerp.discrete(startHyphensValue, HyphensValue(endHyphens), fraction) as HyphensValue).value
                    val motion = StyleLerp.discrete(startParagraph.motion, endParagraph.motion, fraction) as MotionSpec?
                    val paragraph = ParagraphSpec(textAlign, textDirection, lineHeight, indent, paragraphPlatform, lineHeightStyle, lineBreak, hyphens, motion)
                    val mixedStyle = StyleSpec(span, paragraph)
                    // When flag is set, the blended style is copied with the color from label's
                    // state, and the remaining copy arguments are passed as zeros and nulls.
                    val finalStyle = if (flagged) {
                        StyleSpec.copyDefault(
                            mixedStyle, ((label as ComposeStateHolder).current.value as ColorHolder2).value, 0L, null, null,
                            0L, 0, 0, 0L, null, null, 16777214,
                        )
                    } else {
                        mixedStyle
                    }
                    // The container color comes from state's holder and is read on every
                    // composition.
                    val containerColor = ((state as ComposeStateHolder).current.value as ColorHolder2).value
                    val slotContent = actions as ComposableBlock
                    val navHolder = content as NavHolder
                    // ContentStyling receives the container color, the final style and a lambda
                    // remembered under a fixed key, which wraps the slot content and nav holder in
                    // ScopedContent.
                    ContentStyling.provide(
                        containerColor,
                        finalStyle,
                        ComposableLambdaFactory.rememberLambda(1157484991, ScopedContent(slotContent, 13, navHolder), composer),
                        composer,
                        384,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
