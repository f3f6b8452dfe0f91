/*
 * Packs many unrelated one-argument callbacks into a single function type, choosing the behaviour
 * from the integer `kind` and casting the captured `target` and the incoming `arg` to whatever
 * that branch expects. The branches consume drag deltas for list and grid states, snap a pager to
 * a target page, clamp a text scroll offset, act as semantics and tree-traversal visitors, draw
 * into paint scopes, react to permission results and handle an incoming token. Any kind not listed
 * falls through to `recordRead` on a `ViewStateHolder`. A mismatched kind and target is not caught
 * at construction: it fails with a ClassCastException on the first `invoke`. Kind 17 expects its
 * target to be another `DispatchLambda`, so instances can be chained.
 */
package app.lazy.items

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.I_2
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.utils.PreferenceUtils
import app.animation.AnimatedValue
import app.contextmenu.ContentScope
import app.dispatch.ScrollTargetState
import app.dispatch.ViewStateHolder
import app.field.FieldController
import app.graphics.BrushScope
import app.graphics.ColorFilterHolder
import app.graphics.ComposeUtils
import app.graphics.drawscope.PaintScope
import app.input.InputHolder
import app.lazy.grid.GridMeasureResult
import app.lazy.grid.LazyItemSource
import app.lazy.grid.LazyItemSourceFloat
import app.menu.ContentHolder
import app.menu.MenuDataNode
import app.node.NodeUtils
import app.node.TraversalNode
import app.node.TraverseAction
import app.pager.PagerScroller
import app.saveable.ComposableLambdaFactory
import app.selection.HandleAnchor
import app.selection.HandleInfo
import app.selection.HandlePosition
import app.selection.SelectionSemantics
import app.semantics.SemanticsConfig
import app.sheet.SemanticsWrapper
import app.splash.SyncFcmTokenCoroutine
import app.text.HandleKind
import app.text.TextScrollState
import app.ui.LoadsScreenHelper
import app.ui.runnables.ActionRunnable
import app.ui.runnables.ActionState
import app.ui.runnables.KeyedRunnable
import app.ui.runnables.PrefetchState
import app.ui.runnables.PrefetchStateNode
import app.ui.text.input.TextInputNode
import app.ui4.DurationHolder
import app.ui4.EntryHolder
import app.ui4.EntryKey
import app.ui4.Province
import app.ui4.SheetController
import app.ui4.SourceHolder
import app.util.Preconditions
import com.bt.barex.app.ui.screens.MainActivity
import com.bt.barex.feature.location.presentation.viewmodel.LocationViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class DispatchLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Takes the same two values in the opposite order and discards `extra`, so both constructors
     * build an identical dispatcher.
     */
    constructor(target: Any?, kind: Int, extra: Any?) : this(kind, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Ignores the argument and returns the captured target, acting as a constant function.
        0 -> target
        1 -> {
            val index = arg as Int
            val extensions = target as ArrayExtensions
            extensions.valueAt(index, extensions.values)
        }
        2 -> {
            // Consumes a drag delta on the list state; returns the consumed amount (negated back).
            var delta = -(arg as Float)
            var consumed = 0.0f
            val state = target as ItemListState
            // Work is done only if the state can move that way: a negative delta needs
            // canScrollForward and a positive one needs canScrollBackward; otherwise zero is
            // returned.
            if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                // On entry any leftover pending scroll must be within half a pixel, which holds
                // because each pass either leaves a sub-half-pixel remainder or clears it below.
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                    Preconditions.throwIllegalState("entered drag with non-zero pending scroll")
                }
                // Only the list branch raises this flag before accumulating; the grid branch has
                // no such step.
                state.highPriorityRequests = true
                state.pendingScroll += delta
                // Sub-half-pixel amounts just accumulate; for example pending 0.3 plus delta 0.4
                // gives 0.7, which rounds to an integer shift of 1.
                if (Math.abs(state.pendingScroll) > 0.5f) {
                    val before = state.pendingScroll
                    val intDelta = Math.round(before)
                    var measured: ListMeasureResult? = null
                    // Tries to shift the existing measure result by the integer delta without a
                    // full remeasure; when an approach result exists it must shift as well, or the
                    // fast path is abandoned.
                    val scrolled = state.layoutInfoState.value.copyWithScrollDelta(intDelta, !state.lookaheadDone)
                    if (scrolled != null) {
                        val approach = state.approachResult
                        if (approach != null) {
                            val scrolledApproach = approach.copyWithScrollDelta(intDelta, true)
                            if (scrolledApproach != null) {
                                state.approachResult = scrolledApproach
                                measured = scrolled
                            }
                        } else {
                            measured = scrolled
                        }
                    }
                    if (measured != null) {
                        state.applyMeasureResult(measured, state.lookaheadDone, true)
                        state.placementInvalidator.value = Unit
                        // The amount reported to prefetch is how far pendingScroll dropped during
                        // this step, measured against the value saved in `before`.
                        state.notifyPrefetchOnScroll(before - state.pendingScroll, measured)
                    } else {
                        // If the existing result could not be shifted, a full remeasure is forced
                        // instead.
                        state.remeasurer?.forceRemeasure()
                        state.notifyPrefetchOnScroll(before - state.pendingScroll, state.currentLayoutInfo())
                    }
                }
                // More than half a pixel still pending was not consumed; for example delta 10 with
                // 3 left gives consumed 7 and a return of -7, and clearing pendingScroll keeps the
                // entry check valid next time.
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                    delta -= state.pendingScroll
                    state.pendingScroll = 0.0f
                }
                consumed = delta
            }
            -consumed
        }
        3 -> (target as LazyItemSource).itemAt(arg as Int)
        // Mirrors the list branch for a grid state, using roundToInt, which throws on NaN where
        // Math.round would return 0.
        4 -> {
            // Same drag handling for the grid state.
            var delta = -(arg as Float)
            var consumed = 0.0f
            val state = target as LazyItemSourceFloat
            if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                    Preconditions.throwIllegalState("entered drag with non-zero pending scroll")
                }
                state.pendingScroll += delta
                if (Math.abs(state.pendingScroll) > 0.5f) {
                    val before = state.pendingScroll
                    val intDelta = before.roundToInt()
                    var measured: GridMeasureResult? = null
                    val scrolled = state.layoutInfoState.value.copyWithScrollDelta(intDelta, !state.lookaheadDone)
                    if (scrolled != null) {
                        val approach = state.approachResult
                        if (approach != null) {
                            val scrolledApproach = approach.copyWithScrollDelta(intDelta, true)
                            if (scrolledApproach != null) {
                                state.approachResult = scrolledApproach
                                measured = scrolled
                            }
                        } else {
                            measured = scrolled
                        }
                    }
                    if (measured != null) {
                        state.applyMeasureResult(measured, state.lookaheadDone, true)
                        state.placementInvalidator.value = Unit
                        state.notifyPrefetchOnScroll(before - state.pendingScroll, measured)
                    } else {
                        state.remeasurer?.forceRemeasure()
                        state.notifyPrefetchOnScroll(before - state.pendingScroll, state.currentLayoutInfo())
                    }
                }
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                    delta -= state.pendingScroll
                    state.pendingScroll = 0.0f
                }
                consumed = delta
            }
            -consumed
        }
        5 -> ActionRunnable(0, target as ActionState)
        6 -> ActionRunnable(2, target as KeyedRunnable)
        7 -> {
            val registry = target as ComposableLambdaFactory?
            if (registry != null) registry.canBeSaved(arg) else true
        }
        // Traversal visitor that collects each node's prefetch state into the list held by the
        // Ref, creating the list on the first match, and skips the subtree so nested nodes under a
        // match are not visited.
        8 -> {
            val node = arg as TraversalNode
            val prefetchState = (node as PrefetchStateNode).prefetchState
            val holder = target as Ref.ObjectRef<MutableList<PrefetchState>?>
            var list = holder.element
            if (list != null) {
                list.add(prefetchState)
            } else {
                list = mutableListOf(prefetchState)
            }
            holder.element = list
            TraverseAction.SkipSubtreeAndContinueTraversal
        }
        9 -> {
            val delta = arg as Float
            val scroller = target as PagerScroller
            val pageSize = scroller.state.pageSizeWithSpacing()
            val state = scroller.state
            // Converts the pixel delta into a whole number of pages, using zero pages when the
            // page size is 0 to avoid dividing by it; for example 250 px with 100 px pages gives
            // 2.5, which rounds to 3.
            val pages = (if (pageSize != 0) delta / state.pageSizeWithSpacing() else 0.0f).roundToInt()
            // The current page plus the page offset is passed through coercePage before it becomes
            // the target page.
            val page = state.coercePage(state.currentPage() + pages)
            state.targetPageState.setIntValue(page)
            Unit
        }
        10 -> {
            val config = arg as SemanticsConfig
            val key = SelectionSemantics.handleInfoKey
            val handleKind = HandleKind.Cursor
            val position = (target as HandlePosition).position()
            val anchor = HandleAnchor.Middle
            // Publishes a cursor handle anchored at the middle, placed at the position read from
            // the target.
            config.set(key, HandleInfo(handleKind, position, anchor, true))
            Unit
        }
        11 -> {
            // Clamps the offset into [0, maxOffset] and returns the delta actually applied.
            var delta = arg as Float
            val scroll = target as TextScrollState
            val offset = scroll.offset
            val next = offset.floatValue + delta
            val max = scroll.maxOffset
            // Keeps the offset within [0, max]: with offset 90, max 100 and delta 20, next is 110,
            // so the delta becomes 10 and the offset ends at 100, which is what is returned.
            if (next > max.floatValue) {
                delta = max.floatValue - offset.floatValue
            } else if (next < 0.0f) {
                delta = -offset.floatValue
            }
            offset.floatValue = offset.floatValue + delta
            delta
        }
        12 -> {
            val granted = arg as Map<*, *>
            // Fetching happens if either the fine or the coarse permission is granted; comparing
            // with true treats a missing key as not granted.
            if (granted["android.permission.ACCESS_FINE_LOCATION"] == true ||
                granted["android.permission.ACCESS_COARSE_LOCATION"] == true
            ) {
                (target as LocationViewModel).fetch()
            }
            Unit
        }
        13 -> {
            (target as LoadsScreenHelper).hasErrors = true
            Unit
        }
        // Stretches an Android Drawable over the whole draw area and draws it onto the native
        // canvas behind the Compose canvas.
        14 -> {
            val scope = arg as PaintScope
            val canvas = scope.drawContext().canvas()
            // size() packs width and height as float bits into one long
            val width = Float.fromBits((scope.size() shr 32).toInt()).toInt()
            // Width sits in the high 32 bits and height in the low 32; each is truncated to whole
            // pixels for setBounds.
            val height = Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
            val drawable = target as Drawable
            drawable.setBounds(0, 0, width, height)
            drawable.draw(ComposeUtils.nativeCanvas(canvas))
            Unit
        }
        15 -> {
            val menuScope = arg as ContentScope
            val node = target as ContentHolder
            // Calls the node's builder with the menu scope and the Context read from LocalContext
            // at this node.
            node.builder.invoke(menuScope, NodeUtils.currentValueOf(node, LocalContext))
            Unit
        }
        16 -> {
            (arg as (ContentScope) -> Any?).invoke(target as ContentScope)
            Unit
        }
        17 -> {
            val node = arg as TraversalNode
            // Visitor for the menu data key: any other node type is rejected, and the node's
            // collector is handed to the chained target dispatcher.
            if (node !is MenuDataNode) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            val collector = node.collector
            (target as DispatchLambda).invoke(collector)
            true
        }
        18 -> ActionRunnable(6, target as FieldController)
        19 -> {
            (target as InputHolder).update(arg as TextInputNode)
            Unit
        }
        20 -> {
            val scope = arg as PaintScope
            val color = ((target as ScrollTargetState).value as ColorFilterHolder).value
            // Nothing is drawn when the colour equals the unspecified sentinel.
            if (!ColorFilterHolder.sameColor(color, ColorFilterHolder.unspecified)) {
                PaintScope.drawRect(0.0f, 126, color, 0L, scope)
            }
            Unit
        }
        21 -> {
            val layer = arg as BrushScope
            val progress = ((target as AnimatedValue).currentValue() as Number).toFloat()
            val scaled = Province.scaledHeight(layer, progress)
            val full = Province.sheetHeight(layer, progress)
            // Scales vertically by the ratio of scaled to full height around the bottom origin,
            // using 1 when the full height is zero; for example 150 over 300 gives 0.5.
            layer.setScaleY(if (full == 0.0f) 1.0f else scaled / full)
            layer.setTransformOrigin(Province.bottomOrigin)
            Unit
        }
        22 -> {
            // Shows the dialog first, then returns an ActionRunnable wrapping it.
            val dialog: Dialog = target as DurationHolder
            dialog.show()
            ActionRunnable(7, dialog)
        }
        // Predicate that matches an entry whose key equals the captured key.
        23 -> (arg as EntryHolder).key == target as EntryKey
        24 -> (target as SourceHolder).provider.invoke()
        25 -> {
            val value = PreferenceUtils.a(arg as Long?)
            (target as I_2).setValue(value)
            Unit
        }
        26 -> ActionRunnable(8, target as SheetController)
        27 -> {
            val node = arg as TraversalNode
            val wrapper = node as SemanticsWrapper
            // Marks the wrapper applied, runs its property block against the captured config and
            // invalidates its semantics; the visitor returns false.
            wrapper.applied = true
            wrapper.properties.invoke(target as SemanticsConfig)
            NodeUtils.invalidateSemantics(wrapper)
            false
        }
        28 -> {
            val token = arg as String
            // Only the token's length is logged, not its value.
            Log.d("MainActivity", "FCM token received, length=" + token.length)
            val activity = target as MainActivity
            // The sync runs in the activity's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            activity.lifecycleScope.launch(block = SyncFcmTokenCoroutine(activity, token, null))
            Unit
        }
        else -> {
            (target as ViewStateHolder).recordRead(arg)
            Unit
        }
    }
}
