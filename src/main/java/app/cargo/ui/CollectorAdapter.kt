/*
 * Turns one FlowCollector into many collectors: each emitted value is routed by the kind code, and
 * owner and state are stored untyped and cast inside the chosen branch. A caller must pair each
 * kind with the owner and state types that branch expects, or emit throws ClassCastException on
 * the first value. The branches cover pricing-model filtering, next-page triggers, interaction
 * tracking for hover, focus, press and drag, offset animation, error capture, first-match abort,
 * one-time START signalling, paging loads and event mapping, and a session role check. The two
 * secondary constructors fix kind 9 and kind 7 with their matching types.
 */
package app.cargo.ui

import android.os.Build
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.material3.ThumbNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import app.account.ui.SessionKeys
import app.cargo2.ListState
import app.cargo2.UiState
import app.common.UnexpectedEventException
import app.model.CapacityMode
import app.model.PricingModel
import app.ui.interaction.InteractionFlagsState
import app.waybill.ui.WaybillListState
import com.bt.barex.feature.list.SuggestedCargosViewModel
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import com.bt.barex.feature.list.waybill.WaybillListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The kind is never checked at construction; any value outside 0 to 14 falls through to the
 * session role branch at the end of emit.
 */
class CollectorAdapter(
    val owner: Any,
    val kind: Int,
    val state: Any,
) : FlowCollector<Any?> {

    /**
     * Kind 9 needs a Ref.BooleanRef as state, which this constructor supplies as the once-only
     * flag read by emitStartThen.
     */
    constructor(
        hasEmitted: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
    ) : this(owner = collector, kind = 9, state = hasEmitted)

    /**
     * Kind 7 needs a suspend predicate as owner and an ObjectRef to receive the matching value.
     */
    constructor(
        predicate: suspend (Any?) -> Boolean,
        state: Ref.ObjectRef<Any?>,
    ) : this(owner = predicate, kind = 7, state = state)

    /**
     * Emits SharingCommand.START at most once per flag: counts 0, 1, 2 give one START at 1, and
     * zero or negative counts do nothing. The flag is set before emitting, so a failed emit is not
     * retried on the next count.
     */
    suspend fun emitStartThen(count: Int) {
        val flag = state as Ref.BooleanRef
        if (count <= 0 || flag.element) return
        flag.element = true
        @Suppress("UNCHECKED_CAST")
        (owner as FlowCollector<Any?>).emit(SharingCommand.START)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Maps a capacity mode to the pricing models it allows, e.g. MAX gives FLAT and
            // AGREEMENT; a null or any other mode falls back to the view model's full list.
            0 -> {
                val mode = value as CapacityMode?
                val pricingModels: List<PricingModel> = when (mode) {
                    CapacityMode.MAX -> listOf(
                        PricingModel.FLAT,
                        PricingModel.AGREEMENT,
                    )
                    CapacityMode.MIN -> listOf(
                        PricingModel.PER_TON,
                        PricingModel.AGREEMENT,
                    )
                    else -> (state as CreateCargoViewModel).allPricingModels
                }
                (owner as FlowCollector<List<PricingModel>>).emit(pricingModels)
            }
            // A true value loads the next waybill page only if the current state is Loaded, has
            // more pages and is not already loading, which stops duplicate requests while a page
            // is in flight.
            1 -> {
                val isLoadingAppend = value as Boolean
                val prevState = (state as MutableState<*>).value as WaybillListState?
                if (isLoadingAppend && prevState is WaybillListState.Loaded) {
                    if (prevState.hasMore && !prevState.isLoadingMore) {
                        (owner as WaybillListViewModel).loadNextPage()
                    }
                }
            }
            // Keeps the list of start interactions still open; each end event removes the start
            // object it refers to, so an end with no matching start leaves the list as it was.
            2 -> {
                val interaction = value as Interaction
                val interactions = owner as MutableObjectList<Interaction>
                if (interaction is HoverInteraction.Enter ||
                    interaction is FocusInteraction.Focus ||
                    interaction is PressInteraction.Press
                ) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // Bit set of active interactions: 1 = focused, 2 = hovered, 4 = pressed
                var flags = 0
                // The flags are rebuilt from the whole list on every event, e.g. hover enter then
                // press gives 2 or 4 = 6, and the press release drops it back to 2.
                interactions.forEach {
                    when (it) {
                        is HoverInteraction.Enter -> flags = flags or 2
                        is FocusInteraction.Focus -> flags = flags or 1
                        is PressInteraction.Press -> flags = flags or 4
                    }
                }
                (state as InteractionFlagsState).flags.intValue = flags
            }
            // Animates only when both offsets are specified and the y values differ; a change in x
            // alone, e.g. (0,10) to (5,10), snaps. The animation is launched in the scope so emit
            // returns at once, while snapTo suspends in place.
            3 -> {
                val target = value as Offset
                val animatable = owner as Animatable<Offset, AnimationVector2D>
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (state as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    animatable.snapTo(target)
                }
            }
            // Press interactions go to the ripple node itself, or are queued while the node is
            // detached; every other interaction drives a state layer that is created on first use.
            4 -> {
                val interaction = value as Interaction
                val node = owner as RippleNode
                if (interaction is PressInteraction) {
                    if (node.isAttached) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val stateLayer = node.stateLayer ?: StateLayer().also {
                        it.bounded = node.bounded
                        it.rippleAlpha = node.rippleAlpha
                        it.animatedAlpha = Animatable(0f)
                        it.interactions = ArrayList()
                        node.invalidateDraw()
                        node.stateLayer = it
                    }
                    val interactions = stateLayer.interactions
                    // Interactions other than hover, focus and drag return here, leaving the layer
                    // and its alpha untouched.
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The last open interaction wins, e.g. hover then focus targets 0.1; after
                    // unfocus the hover is last again and the target returns to 0.08.
                    val newInteraction = interactions.lastOrNull()
                    // The fade is only started when the winning interaction changes, so repeated
                    // events for the same state do not restart it.
                    if (stateLayer.currentInteraction != newInteraction) {
                        val scope = state as CoroutineScope
                        if (newInteraction != null) {
                            stateLayer.rippleAlpha.invoke()
                            val targetAlpha = when (newInteraction) {
                                is HoverInteraction.Enter -> 0.08f
                                is FocusInteraction.Focus -> 0.1f
                                is DragInteraction.Start -> 0.16f
                                else -> 0f
                            }
                            val incomingSpec: TweenSpec<Float> = when (newInteraction) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> TweenSpec(45, 0, LinearEasing)
                                is DragInteraction.Start -> TweenSpec(45, 0, LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec) }
                        } else {
                            // The fade-out spec depends on the interaction being left, so a drag
                            // fades over 150 ms and the others use the default spec.
                            val previous = stateLayer.currentInteraction
                            val outgoingSpec: TweenSpec<Float> = when (previous) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> DefaultTweenSpec
                                is DragInteraction.Start -> TweenSpec(150, 0, LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(0f, outgoingSpec) }
                        }
                        // Stored so the next event compares against this interaction.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            // Counts open presses: two presses and one release leave 1, so the thumb stays
            // pressed. The count is not clamped, so a release with no press makes it -1 and the
            // next press only brings it back to 0.
            5 -> {
                val interaction = value as Interaction
                val pressCount = owner as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val thumb = state as ThumbNode
                // Measurement is invalidated only when the pressed state flips, not on every
                // event.
                if (thumb.isPressed != pressed) {
                    thumb.isPressed = pressed
                    thumb.invalidateMeasurement()
                }
            }
            // Forwards the value downstream; a failure is stored in the state ref and rethrown, so
            // the caller sees it both in the ref and as the thrown exception.
            6 -> try {
                (owner as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (state as Ref.ObjectRef<Throwable?>).element = e
                throw e
            }
            // The first value the predicate accepts is stored, and collection stops with an
            // AbortFlowException that names this collector as its owner.
            7 -> if ((owner as suspend (Any?) -> Boolean)(value)) {
                (state as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            // Behaves the same as kind 7.
            8 -> if ((owner as suspend (Any?) -> Boolean)(value)) {
                (state as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            // The value must be a Number; it is truncated to Int and used as the count.
            9 -> emitStartThen((value as Number).toInt())
            // Each viewport hint starts a load with the single load type fixed in state.
            10 -> (owner as PageFetcherSnapshot<*, *>).doLoad(
                state as LoadType,
                value as GenerationalViewportHint,
            )
            // Logs each event only when verbose Paging logging is enabled, then presents it on the
            // presenter's main context, so emit suspends until that work has finished there.
            11 -> {
                val event = value as PageEvent<*>
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $event", null)
                }
                val presenter = owner as PagingDataPresenter<*>
                val pagingData = state as PagingData<*>
                withContext(presenter.mainContext) {
                    presenter.presentEvent(event, pagingData)
                }
            }
            // Applies the transform held in state to the event through PageEvent.map and emits the
            // result downstream.
            12 -> {
                val event = value as PageEvent<Any?>
                val collector = owner as FlowCollector<Any?>
                val transformed = event.map(state as suspend (Any?) -> Any?)
                collector.emit(transformed)
            }
            // Like kind 1 but for suggested cargos: a true value requests the next page only from
            // a ListState that has more items and is not already loading.
            13 -> {
                val isLoadingAppend = value as Boolean
                val prevList = (state as MutableState<*>).value as UiState?
                if (isLoadingAppend && prevList is ListState<*>) {
                    if (prevList.hasMore && !prevList.isLoadingMore) {
                        (owner as SuggestedCargosViewModel).loadNextPage()
                    }
                }
            }
            // The state stays true while any focus has no matching unfocus, e.g. two focuses and
            // one unfocus still give true.
            14 -> {
                val interaction = value as Interaction
                val focusInteractions = owner as ArrayList<Interaction>
                if (interaction is FocusInteraction.Focus) {
                    focusInteractions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusInteractions.remove(interaction.focus)
                }
                (state as MutableState<Boolean>).value = focusInteractions.isNotEmpty()
            }
            else -> {
                // Only the Role object passes; null raises UnexpectedEventException and a value of
                // another type fails the cast first. On a match the flag is cleared before the
                // callback runs, so the callback sees false.
                if (value as SessionKeys.Role? != SessionKeys.Role) throw UnexpectedEventException(0)
                (state as MutableState<Boolean>).value = false
                (owner as () -> Unit).invoke()
            }
        }
    }
}
