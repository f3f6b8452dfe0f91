/*
 * Packs many small callbacks into one ClickAction2 class. The kind field picks which branch invoke
 * runs, and first and second carry that branch's captured values, which are cast back to the types
 * the branch expects. The argument p is the input for each call, such as a placement context,
 * layer scope, semantics config or lifecycle event. Several branches return a DisposeAction built
 * from the same captured values, pairing a setup with its cleanup, and kind 28 builds a kind-27
 * instance to draw later. A kind must be paired with matching captured values, because every
 * branch casts without checks and a mismatch throws ClassCastException.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.F_2
import androidx.navigation.k_2
import app.account.ui.InlineContentLayout
import app.account.ui.KeyboardActionContext
import app.account.ui.PathShape
import app.account.ui.TextLayoutHolder
import app.account.ui.TextLinkHighlighter
import app.animation.AnimatedFloat
import app.animation.TransitionProgress
import app.callbacks.ActionCallback
import app.canvas.DrawContext
import app.cargo.ui2.MyCargoItem
import app.collections.SetUpdates
import app.compat.ViewAnimationSupport
import app.compat.ViewInsetsSupport
import app.composable.ComposableLambdaHolder
import app.coroutines.Launcher
import app.coroutines.TaskScope
import androidx.compose.runtime.DisposableEffectScope
import app.dispatch.MutableState
import app.drawcache.DrawCacheScope
import app.drawing.DrawCallback
import app.fleet.VehicleFilterItem
import app.flow.AccessibilityApi33
import app.flow.AccessibilityStateListener
import app.flow.FocusChangeTask
import app.flow.InsetsConsumer
import app.flowlayout.PlaceChildren
import app.focus.FocusController
import app.focus.FocusStatus
import app.functions.Action0
import app.functions.ClickAction2
import app.geometry.PackedSize
import app.gestures.ScrollAxis
import app.graphics.LayerScope
import app.graphics.OutlineShape
import app.graphics.ShapeSource
import app.grid.GridItemProvider
import app.grid.GridItemSpan
import app.grid.GridMeasureContext
import app.grid.GridSpanLayout
import app.interaction.InteractionEvent
import app.lazylayout.LazySaveableHolder
import app.lazylayout.PrefetchHandle
import app.lazylist.ListLayoutInfo
import app.lazylist.PrefetchEvent
import app.menu.CloseableScope
import app.model.DriverCargo
import app.pelsanex.ui.ComposableRouteGraph
import app.pelsanex.ui.LifecycleEventDispatcher
import app.navfeatures.NavFeature
import app.saveable.SaveableHolder
import app.saveable.SaveableRegistry
import app.semantics.SemanticsAction
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsConfig
import app.semantics.SemanticsKeys
import app.semantics.SemanticsSetters
import app.support.AnnotatedRange
import app.support.TextLayoutResult
import app.text.input.TextFieldValue
import app.ui4.BottomSheetState
import app.ui4.ColorProvider
import app.ui4.PopupStateHolder
import app.ui4.SheetAnimations
import app.ui4.StyleSpec
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel
import com.google.crypto.tink.shaded.protobuf.d_2
import ui.layout.MeasuredChild
import ui.layout.PlacementContext
import ui.layout.Province
import ui.unit.Density
import ui.unit.DpValue
import ui.unit.OffsetValue
import ui.unit.PackedConstraints

class ComposeLambda2(
        val first: Any?,
        val kind: Int,
        val second: Any?,
    ) : ClickAction2 {

  /**
   * Kind is fixed to 4 whatever unusedKind is, with the prefetch callback stored as first and the
   * layout info as second.
   */
  constructor(onPrefetch: ClickAction2?, unusedKind: Int, layoutInfo: ListLayoutInfo) :
    this(onPrefetch as Any?, 4, layoutInfo as Any?)

  /**
   * The style argument is not stored. Kind 29 has no branch of its own, so this instance runs the
   * else branch, which scales a size by progress.
   */
  constructor(style: StyleSpec, progress: TransitionProgress, sizeState: MutableState<Any?>) :
    this(progress as Any?, 29, sizeState as Any?)

  /**
   * Any kind without its own branch, such as 7, 14 or 29, falls through to else and casts p as
   * PackedSize.
   */
  override fun invoke(p: Any?): Any? = when (kind) {
    0 -> {
      val placement = p as PlacementContext
      val node = first as OffsetNode
      val rtlAware = node.rtlAware
      val child = second as MeasuredChild
      // When rtlAware is set, placeRelative is used; otherwise place is used. The node's x and y
      // are rounded to pixels against the placement's density in both paths.
      if (rtlAware) {
        placement.placeRelative(child, placement.roundToPx(node.x), placement.roundToPx(node.y))
      } else {
        placement.place(child, placement.roundToPx(node.x), placement.roundToPx(node.y), 0.0f)
      }
      Unit
    }
    1 -> {
      val placement = p as PlacementContext
      val node = first as PaddingNode
      val rtlAware = node.rtlAware
      val child = second as MeasuredChild
      if (rtlAware) {
        placement.placeRelative(child, placement.roundToPx(node.start), placement.roundToPx(node.top))
      } else {
        placement.place(child, placement.roundToPx(node.start), placement.roundToPx(node.top), 0.0f)
      }
      Unit
    }
    2 -> {
      p as DisposableEffectScope
      val holder = first as InsetsHolder
      val view = second as View
      // Only the first caller installs the shared listener on the view; later callers just raise
      // accessCount, so the view never gets the same listener twice. requestApplyInsets is called
      // only when the view is already attached to a window.
      if (holder.accessCount == 0) {
        val listener = holder.insetsListener
        ViewInsetsSupport.setInsetsListener(view, listener)
        if (view.isAttachedToWindow) view.requestApplyInsets()
        view.addOnAttachStateChangeListener(listener)
        ViewAnimationSupport.setAnimationCallback(view, listener)
      }
      holder.accessCount++
      DisposeAction(holder, 0, view)
    }
    3 -> {
      p as KeyboardActionContext
      // Focus is cleared before the follow-up action runs, so that action sees the cleared focus.
      FocusController.clear(first as FocusController)
      (second as Action0).invoke()
      Unit
    }
    4 -> {
      val handle = p as PrefetchHandle
      val onPrefetch = first as ClickAction2?
      if (onPrefetch != null) {
        val count = handle.slotHandle?.placeablesCount() ?: 0
        for (i in 0 until count) {
          if ((second as ListLayoutInfo).orientation == ScrollAxis.Vertical) {
            handle.slotHandle?.measureAt(i)
          } else {
            handle.slotHandle?.measureAt(i)
          }
        }
        onPrefetch.invoke(PrefetchEvent())
      }
      Unit
    }
    5 -> {
      val lineIndex = p as Int
      val line = (first as GridSpanLayout).lineAt(lineIndex)
      val spans = line.spans as List<*>
      // Returns one (item index, constraints) pair per span on the line. offset adds up the spans,
      // so spans 2 and 1 with firstItemIndex 5 give item 5 at offset 0 width 2, then item 6 at
      // offset 2 width 1.
      val list = ArrayList<Pair<Int, PackedConstraints>>(spans.size)
      val size = spans.size
      var itemIndex = line.firstItemIndex
      var offset = 0
      for (i in 0 until size) {
        val span = (spans[i] as GridItemSpan).packedValue.toInt()
        val constraints = (second as GridMeasureContext).childConstraints(offset, span)
        list.add(Pair(itemIndex, PackedConstraints(constraints)))
        itemIndex++
        offset += span
      }
      list
    }
    6 -> {
      val lineIndex = p as Int
      val context = first as GridMeasureContext
      // A single item is measured at offset 0 across the whole span that spanLayout reports for
      // this index.
      val span = context.spanLayout.spanOf(lineIndex)
      val constraints = context.childConstraints(0, span)
      val provider = second as GridItemProvider
      provider.measureItem(lineIndex, constraints, 0, span, provider.spacing)
    }
    8 -> {
      p as DisposableEffectScope
      val holder = first as LazySaveableHolder
      // The key leaves composedKeys as soon as the effect starts, and the kind-2 DisposeAction
      // receives the same key.
      holder.composedKeys.remove(second)
      DisposeAction(holder, 2, second)
    }
    9 -> {
      val restored = p as Map<*, *>
      // The restored map comes straight from p, so the new holder starts from whatever state was
      // saved earlier.
      LazySaveableHolder(first as SaveableRegistry, restored, second as SaveableHolder)
    }
    10 -> {
      val coordinates = p as Province
      // The low 32 bits of the packed size are taken as the height in pixels. For example, a low
      // word of 200 gives 200 px, which the density then converts to dp before the callback
      // receives it.
      val height = (coordinates.packedSize() and 0xffffffffL).toInt()
      val heightDp = (first as Density).toDp(height)
      (second as ClickAction2).invoke(DpValue(heightDp))
      Unit
    }
    11 -> {
      val placement = p as PlacementContext
      val placeAll = PlaceChildren(second as ArrayList<*>, 0)
      // inPlacementBlock is true only while placeAll runs, and is reset right after it returns.
      placement.inPlacementBlock = true
      placeAll.invoke(placement)
      placement.inPlacementBlock = false
      // read so that the placement observes this state
      (first as MutableState<*>).value
      Unit
    }
    12 -> {
      val item = p as VehicleFilterItem
      // The set is updated only when the item's id equals first; a null first matches only an item
      // whose id is null.
      if (item.id == first as String?) {
        val selected = second as MutableState<Any?>
        selected.value = SetUpdates.update(selected.value as Set<*>, item.value)
      }
      Unit
    }
    13 -> {
      val item = p as MyCargoItem
      val handle = (first as k_2).savedStateHandle
      val cargoId = item.cargoId
      // The cargo id is written to the saved-state handle before navigating, so it is already
      // stored when the details route opens.
      handle.c(cargoId, "myLoadsScrollCargoId")
      // Uri.encode escapes the id for the query string; for example, "A B" becomes "A%20B".
      val route = "home/my_cargo_details?cargoId=" + Uri.encode(cargoId)
      F_2.p(second as F_2, route, null, 6)
      Unit
    }
    15 -> {
      val value = p as TextFieldValue?
      if (first as TextFieldValue? != value) {
        (second as ClickAction2).invoke(value)
      }
      Unit
    }
    16 -> {
      val placement = p as PlacementContext
      val layoutResultProvider = (second as TextLayoutHolder).layoutResultProvider
      // measureInlineContents may return null, in which case nothing is placed.
      val placeables = InlineContentLayout.measureInlineContents(first as List<*>, layoutResultProvider)
      if (placeables != null) {
        val size = placeables.size
        for (i in 0 until size) {
          val pair = placeables[i] as Pair<*, *>
          val child = pair.first as MeasuredChild
          val offsetProvider = pair.second as Action0?
          placement.placeAt(child, if (offsetProvider != null) (offsetProvider.invoke() as OffsetValue).packedValue else 0L)
        }
      }
      Unit
    }
    17 -> {
      p as DisposableEffectScope
      DisposeAction(first as MutableState<*>, 4, second as InteractionEvent)
    }
    18 -> {
      val scope = p as LayerScope
      val highlighter = first as TextLinkHighlighter
      val text = highlighter.text
      val layoutState = highlighter.layoutResultState
      val layoutResult = layoutState.value as TextLayoutResult?
      val layoutText = layoutResult?.layoutInput?.text
      // The layout result is used only if it was computed for the current text; a result for older
      // text is dropped and no clip is set.
      val currentResult = if (text == layoutText) layoutState.value as TextLayoutResult? else null
      val linkRange = if (currentResult != null) {
        TextLinkHighlighter.clipRange(second as AnnotatedRange, currentResult)
      } else null
      val path = if (currentResult != null && linkRange != null) {
        val start = linkRange.start
        val end = linkRange.end
        val rangePath = currentResult.pathForRange(start, end)
        val firstBox = currentResult.boundingBox(start)
        val lastIndex = end - 1
        val lastBox = currentResult.boundingBox(lastIndex)
        val paragraphs = currentResult.multiParagraph
        // When the link starts and ends on the same line, left is the smaller of the two boxes'
        // left edges; a link that wraps onto another line uses 0.
        val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) {
          Math.min(lastBox.left, firstBox.left)
        } else 0.0f
        // Packs left into the high 32 bits and the first box's top into the low 32 bits. With left
        // 10 and top 20, the path below is shifted by (-10, -20), so it is measured from that
        // corner.
        val offset = (left.toRawBits().toLong() shl 32) or (firstBox.top.toRawBits().toLong() and 0xffffffffL)
        // flipping both sign bits negates the packed offset
        rangePath.translate(offset xor 0x8000000080000000uL.toLong())
        rangePath
      } else null
      val outline = if (path != null) PathShape(path) else null
      // The layer is clipped only when a path could be built; otherwise its shape and clip stay as
      // they were.
      if (outline != null) {
        scope.setShape(outline)
        scope.setClip(true)
      }
      Unit
    }
    19 -> {
      val placement = p as PlacementContext
      val placed = first as ArrayList<*>?
      if (placed != null) {
        val size = placed.size
        for (i in 0 until size) {
          val pair = placed[i] as Pair<*, *>
          placement.placeAt(pair.first as MeasuredChild, (pair.second as OffsetValue).packedValue)
        }
      }
      val deferred = second as ArrayList<*>?
      if (deferred != null) {
        val size = deferred.size
        for (i in 0 until size) {
          val pair = deferred[i] as Pair<*, *>
          val child = pair.first as MeasuredChild
          val offsetProvider = pair.second as Action0?
          placement.placeAt(child, if (offsetProvider != null) (offsetProvider.invoke() as OffsetValue).packedValue else 0L)
        }
      }
      Unit
    }
    20 -> {
      val closeable = p as CloseableScope
      (first as Action0).invoke()
      val shouldClose = second as Action0?
      if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
        closeable.close()
      }
      Unit
    }
    21 -> {
      val builder = p as NavGraphBuilder
      val controller = second as F_2
      val splashContent = ComposableRouteGraph(controller, 23)
      // The splash route is registered before any feature, and features are then registered in the
      // order the set iterates.
      d_2.u(builder, "splash", null, null, null, null, null,
        ComposableLambdaHolder(299030152, splashContent, true), 254)
      for (feature in first as Set<*>) {
        (feature as NavFeature).register(builder, controller)
      }
      Unit
    }
    22 -> {
      val scope = p as LayerScope
      val sheetOffset = (first as BottomSheetState).anchoredState.offsetState.floatValue()
      val layerHeight = Float.fromBits((scope.size and 0xffffffffL).toInt())
      // The NaN checks and the zero-height check keep NaN and division by zero out of the
      // transform origin below.
      if (!sheetOffset.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
        val progress = ((second as AnimatedFloat).currentValue() as Number).toFloat()
        scope.setScaleX(SheetAnimations.scaleX(scope, progress))
        scope.setScaleY(SheetAnimations.scaleY(scope, progress))
        // The origin's y is (offset + height) / height. For example, an offset of 100 on a 400 px
        // layer gives 1.25, which puts the origin below the layer's bottom edge.
        scope.setTransformOrigin(OutlineShape.packOrigin(0.5f, (sheetOffset + layerHeight) / layerHeight))
      }
      Unit
    }
    23 -> {
      val config = p as SemanticsConfig
      SemanticsKeys.orderKey.setValue(config, 1.0f)
      SemanticsSetters.setLabel(config, first as String?)
      val onAction = ActionCallback(second as Action0, 1)
      config.set(SemanticsActionKeys.primaryAction, SemanticsAction(null, onAction))
      Unit
    }
    24 -> {
      val insets = p as MidaRexRequest
      val combined = CombinedInsets(second as MidaRexRequest, insets)
      (first as InsetsConsumer).insetsState.value = combined
      Unit
    }
    25 -> {
      // Nothing happens for any event other than ON_RESUME.
      if (p as Lifecycle.Event? == Lifecycle.Event.ON_RESUME) {
        val listener = first as AccessibilityStateListener
        val manager = second as AccessibilityManager
        // Each state is set from the manager's current value before its listener is added, so the
        // state is correct even before the first change callback.
        listener.enabledState.value = manager.isEnabled
        manager.addAccessibilityStateChangeListener(listener)
        val touchListener = listener.touchListener
        if (touchListener != null) {
          touchListener.enabledState.value = manager.isTouchExplorationEnabled
          manager.addTouchExplorationStateChangeListener(touchListener)
        }
        // The services listener and its two states are used only on API 33 and above.
        if (Build.VERSION.SDK_INT >= 33) {
          val servicesListener = listener.servicesListener
          if (servicesListener != null) {
            servicesListener.primaryState.value = AccessibilityStateListener.checkPrimaryServices(manager)
            servicesListener.secondaryState.value = AccessibilityStateListener.checkSecondaryServices(manager)
            AccessibilityApi33.addServicesListener(manager, servicesListener)
          }
        }
      }
      Unit
    }
    26 -> {
      val status = p as FocusStatus
      val task = FocusChangeTask(status, second as PopupStateHolder, null)
      // Each focus change launches a new FocusChangeTask in the captured scope, carrying the
      // status and popup state.
      Launcher.launch(first as TaskScope, null, null, task, 3)
      Unit
    }
    27 -> {
      val drawContext = p as DrawContext
      // The color is read from the provider on every draw, not when the outline was created.
      val color = (second as ColorProvider).color()
      OutlineShape.draw(drawContext, first as OutlineShape, color)
      Unit
    }
    28 -> {
      val scope = p as DrawCacheScope
      val size = scope.params.size()
      val layoutDirection = scope.params.layoutDirection
      // The outline is built inside the cache scope from its size and layout direction. The
      // kind-27 callback then draws that outline with a color read only when it runs.
      val outline = (first as ShapeSource).createOutline(size, layoutDirection, scope)
      val drawOutline = ComposeLambda2(outline, 27, second as ColorProvider)
      scope.onDrawBehind(DrawCallback(1, drawOutline))
    }
    else -> {
      val size = p as PackedSize
      val scale = ((first as TransitionProgress).fraction.value as Number).toFloat()
      // Each axis is scaled by the current fraction. For example, 200x100 at fraction 0.5 becomes
      // 100x50.
      val width = Float.fromBits((size.packed shr 32).toInt()) * scale
      val height = Float.fromBits((size.packed and 0xffffffffL).toInt()) * scale
      val sizeState = second as MutableState<Any?>
      // The state is written only when the width or height actually changes, which avoids writes
      // that would not change the stored value.
      if (Float.fromBits(((sizeState.value as PackedSize).packed shr 32).toInt()) != width
          || Float.fromBits(((sizeState.value as PackedSize).packed and 0xffffffffL).toInt()) != height) {
        val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        sizeState.value = PackedSize(packed)
      }
      Unit
    }
  }
}
