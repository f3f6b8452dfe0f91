/*
 * Gathers app-wide helpers and Compose screens in one singleton: platform-gated edge-effect calls,
 * a semantics walk that finds scroll-capture candidates, digit and text conversions, mappings from
 * driver cargo DTOs to domain and UI models, and the composables for the navigation host, shared
 * bars, fields and sheets. The route-entry screens near the end read their destination's arguments
 * through routeEntry, so they must be composed inside a NavHost destination, and then pass
 * callbacks to the shared pieces. Screens pass signals through SavedStateHandle values on back
 * stack entries: one screen writes or bumps a key, and the receiving screen reads it as state and
 * writes the default back. headsetMicIconCache is filled lazily by getHeadsetMicIcon and reused
 * afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Parcelable
import android.view.Window
import android.view.inputmethod.ExtractedText
import android.webkit.WebView
import android.widget.EdgeEffect
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.model.CapacityMode
import cargo.CargoDetails
import app.model.DriverCargo
import app.model.DriverCargoCapacity
import app.model.DriverCargoEngagement
import app.model.DriverCargoFairPrice
import app.model.DriverCargoMeta
import cargo.DriverCargoPendingAgreements
import app.model.DriverCargoPrice
import app.model.DriverCargoRating
import app.model.DriverCargoRoute
import app.model.DriverCargoSummary
import cargo.DriverCargosResult
import cargodetails.CargoDetailsUiModel
import com.bt.barex.data.remote.driver.model.DriverCargoDataDto
import com.bt.barex.data.remote.driver.model.DriverCargosResponseDto
import com.bt.barex.feature.list.myloads.ReportViolationViewModel
import app.cargo.ui.WeightSheetContent
import cargo.FeatureEntry
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonPrimitive
import lifecycleawait.StartedObserver
import app.snackbar.rememberSnackbarController
import app.cargo.CargoUiEvent as PendingNavigation
import analytics.AnalyticsManager
import report.BottomActionBarContent
import report.collectReportMessages
import report.handleReportMessage
import app.cities.ReportSheetContent
import app.ui.compose.ButtonRowContent
import shared.SharedComposables
import shared.SharedIcons
import systemui.SystemUiController
import theme.AppColors
import theme.LocalThemeState
import theme.ThemeMode
import uistate.SystemBarOverrides
import app.fleet.VehicleFilterItem
import webpage.WebPageContent

object ScreenComposables {

    @JvmField
    var cachedIcon: ImageVector? = null

    @JvmField
    var cachedVector: ImageVector? = null

    @JvmField
    var headsetMicIconCache: ImageVector? = null

    @JvmField
    var cachedImageVector: ImageVector? = null

    /**
     * Reads how far the edge effect is currently stretched, through EdgeEffectCompat on API 31 and
     * up; older platforms report 0 because they have no stretch distance to read.
     */
    fun getEdgeDistance(effect: EdgeEffect): Float {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return androidx.core.widget.EdgeEffectCompat.getDistance(effect)
        }
        return 0f
    }

    /**
     * Passes a pull of dx to the edge effect together with displacement, the touch position along
     * the edge as a fraction, and returns the amount of the pull that the caller should treat as
     * used.
     */
    fun applyEdgeStretch(
        effect: EdgeEffect,
        dx: Float,
        displacement: Float
    ): Float {
        // Below API 31 the full dx is returned, whatever onPull did with it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and up the result is the part of dx that EdgeEffectCompat.onPullDistance
            // reports as consumed, so callers must use this value rather than dx.
            androidx.core.widget.EdgeEffectCompat.onPullDistance(effect, dx, displacement)
        } else {
            effect.onPull(dx, displacement)
            dx
        }
    }

    /**
     * Builds the 24 by 24 outlined headset-mic vector on the first call and caches it, so later
     * calls return the same ImageVector instance without rebuilding the path data.
     */
    fun getHeadsetMicIcon(): ImageVector {
        val cached = headsetMicIconCache
        if (cached != null) return cached
        val builder = ImageVector.Builder(
            name = "Outlined.HeadsetMic",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        )
        // The icon is one filled path painted with a solid black brush; each moveTo below starts
        // another closed shape inside that same path.
        val fill = SolidColor(Color.Black)
        val path = PathBuilder()
        path.moveTo(19.0f, 14.0f)
        path.verticalLineToRelative(4.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-4.0f)
        path.horizontalLineToRelative(2.0f)
        path.moveTo(7.0f, 14.0f)
        path.verticalLineToRelative(4.0f)
        path.horizontalLineTo(6.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        path.verticalLineToRelative(-3.0f)
        path.horizontalLineToRelative(2.0f)
        path.moveToRelative(5.0f, -13.0f)
        path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
        path.verticalLineToRelative(7.0f)
        path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
        path.horizontalLineToRelative(3.0f)
        path.verticalLineToRelative(-8.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineToRelative(-2.0f)
        path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
        path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(-4.0f)
        path.verticalLineToRelative(8.0f)
        path.horizontalLineToRelative(4.0f)
        path.verticalLineToRelative(1.0f)
        path.horizontalLineToRelative(-7.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(6.0f)
        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
        path.verticalLineTo(10.0f)
        path.curveToRelative(0.0f, -4.97f, -4.03f, -9.0f, -9.0f, -9.0f)
        path.close()
        builder.addPath(pathData = path.nodes, fill = fill)
        // The cache is written only after build succeeds, so a build that throws leaves the field
        // null and the next call tries again.
        return builder.build().also { headsetMicIconCache = it }
    }

    /**
     * Returns a bit mask for a 4x4 float matrix: bit 0 is set when elements 12 to 15 are exactly
     * 0, 0, 0, 1, and bit 1 when elements 0-2, 4-6 and 8-10 form an identity 3x3. The identity
     * matrix gives 3, the same matrix with element 12 set to 5 gives 2, and an array shorter than
     * 16 gives 0.
     */
    @JvmStatic
    fun classifyMatrix(values: FloatArray): Int {
        var mask = 0

        // Only a full 4x4 matrix is classified
        if (values.size >= 16) {
            // The comparisons use exact float equality, so a diagonal value of 0.9999999f clears
            // bit 1 even though it is nearly 1.
            val isUpper3x3Identity = values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f &&
                    values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f &&
                    values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f

            // Elements 12..15 equal [0, 0, 0, 1]
            val isLastRowStd = values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f
            if (isLastRowStd) {
                mask = 1
            }
            if (isUpper3x3Identity) {
                mask = mask or (1 shl 1)
            }
        }

        return mask
    }

    // Depth-first walk that reports every visible, vertically scrollable node
    fun traverseSemanticsNodes(
        root: SemanticsNode,
        initialIndent: Int,
        onEachNode: (ScrollCaptureCandidate) -> Unit
    ) {
        // Each call has its own explicit stack. Scrollable nodes are handled by a recursive call
        // rather than by pushing their children here, which is how their descendants get a deeper
        // indent.
        val stack = mutableVectorOf<SemanticsNode>()
        var currentChildren = root.children

        // The outer loop pushes a batch of children. The inner loop pops until the stack is empty,
        // a scrollable node is handled, or a plain node is found whose children must be pushed
        // next. Popping from the end visits the last pushed child first.
        while (true) {
            stack.addAll(currentChildren)

            while (true) {
                if (stack.size == 0) {
                    return
                }
                val node = stack.removeAt(stack.size - 1)
                // Nodes that are not placed are dropped with their whole subtree,
                // since their children are never pushed.
                if (node.layoutInfo.isPlaced.not()) {
                    continue
                }
                val properties = node.config
                // A node whose config holds Disabled is likewise skipped with its
                // subtree.
                if (properties.contains(SemanticsProperties.Disabled)) {
                    continue
                }
                // A placed node is expected to have attached coordinates. A detached one aborts
                // the whole walk with IllegalStateException instead of being skipped.
                val coordinates =
                    node.layoutInfo.coordinates.takeIf { it.isAttached }
                        ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                // Bounds are rounded to whole pixels before the emptiness check. A node spanning y
                // 10.0 to 10.4 rounds to top 10 and bottom 10, so it is dropped together with its
                // subtree.
                val boundsInRoot = coordinates.boundsInRoot().roundToIntRect()

                // Nodes with empty bounds are skipped together with their children
                if (boundsInRoot.left < boundsInRoot.right && boundsInRoot.top < boundsInRoot.bottom) {
                    val scrollAction = properties.getOrNull(SemanticsActions.ScrollByOffset)
                    val scrollRange = properties.getOrNull(SemanticsProperties.VerticalScrollAxisRange)

                    // A candidate needs both a ScrollByOffset action and a vertical axis range
                    // whose max is above 0. A list whose content fits its viewport has max 0, so
                    // it is treated as a plain container and its children are still searched.
                    if (scrollAction != null && scrollRange != null && scrollRange.maxValue.invoke() > 0.0f) {
                        // Indent counts scrollable ancestors only. Starting from initialIndent 0,
                        // a scrollable list is reported with 1 and a scrollable list nested in it
                        // with 2, while plain containers between them add nothing.
                        val indent = initialIndent + 1
                        onEachNode(ScrollCaptureCandidate(node, indent, boundsInRoot, coordinates))
                        traverseSemanticsNodes(node, indent, onEachNode)
                        continue
                    }
                    // Breaking to the outer loop pushes this node's children on top of its
                    // unvisited siblings in the same stack, so they are visited before those
                    // siblings and the walk stays depth-first.
                    currentChildren = node.children
                    break
                }
            }
        }
    }

    /**
     * Tells whether the chosen selection handle lies inside the visible bounds of the text field's
     * layout, with all four edges counted as inside. Without layout coordinates it answers false.
     * Example: with visible bounds x 0..100 and y 0..40, a handle at (100, 40) is inside and one
     * at (100, 41) is outside.
     */
    fun isOffsetWithinTextBounds(infoRecord: TextFieldSelectionManager, isStartOfSelection: Boolean): Boolean {
        val layoutCoordinates = infoRecord.state?.layoutCoordinates ?: return false
        val textBounds = layoutCoordinates.visibleBounds()
        val handlePosition = infoRecord.getHandlePosition(isStartOfSelection)
        val touchX = handlePosition.x
        return if (textBounds.left <= touchX && touchX <= textBounds.right) {
            val touchY = handlePosition.y
            textBounds.top <= touchY && touchY <= textBounds.bottom
        } else {
            false
        }
    }

    /**
     * Compares against one fixed packed value. Every other Long, 0 included, counts as specified.
     */
    fun isSpecified(packedSize: Long): Boolean {
        return packedSize != 9223372034707292159L
    }

    /**
     * Only the upper bound is checked. toIndex equal to size passes, while 5 with size 4 throws
     * IndexOutOfBoundsException with both numbers in the message.
     */
    fun validatePageRange(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * Returns the last value actually reached when stepping from start toward end, so a loop can
     * stop exactly on it. For a positive step with start 0, end 10 and step 3, it gives 10 minus
     * (10 mod 3 - 0 mod 3) mod 3 = 9, visiting 0, 3, 6, 9. With start 1 it gives 10, because 1, 4,
     * 7, 10 lands on end.
     */
    fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
        var last = end
        if (step > 0) {
            // When start is not below end there is nothing to trim, and end is returned unchanged.
            if (start < end) {
                // mod, unlike %, keeps the difference in 0 until step even when it is negative.
                // With start 2, end 10 and step 3: 1 - 2 = -1, which mod 3 gives 2, so the result
                // is 8 (2, 5, 8).
                last -= (end.mod(step) - start.mod(step)).mod(step)
            }
        } else {
            // At this point step is not positive, so this check catches only zero.
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            // A negative step mirrors the positive case with start and end swapped. With start 10,
            // end 0 and step -3, the result is 0 + (10 mod 3 - 0 mod 3) mod 3 = 1, visiting 10, 7,
            // 4, 1.
            if (start > end) {
                val absStep = -step
                last += (start.mod(absStep) - end.mod(absStep)).mod(absStep)
            }
        }
        return last
    }

    /**
     * Replaces the ten characters U+06F0 to U+06F9 with the ASCII digit at the same index, making
     * one full-string replace pass per digit. Every other character is left as is, including the
     * U+0660 range that toCargoModel also maps. An empty string comes back empty.
     */
    fun toAsciiDigits(text: String): String {
        val persianDigits = arrayOf(
            "\u06f0", "\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8",
            "\u06f9"
        )
        val asciiDigits = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
        var result = text
        for (i in 0 until 10) {
            result = result.replace(persianDigits[i], asciiDigits[i])
        }
        return result
    }

    /**
     * Builds the snapshot an input method receives for a Compose text field: the whole text as one
     * block starting at offset 0.
     */
    fun toExtractedText(value: TextFieldValue): ExtractedText {
        val extracted = ExtractedText()
        val text = value.annotatedString.text
        extracted.text = text
        extracted.startOffset = 0
        extracted.partialEndOffset = text.length
        // partialStartOffset -1 marks the snapshot as the full text rather than a changed range.
        extracted.partialStartOffset = -1
        // min and max normalise a reversed selection: a selection dragged backwards from 8 to 3 is
        // reported as start 3 and end 8.
        extracted.selectionStart = value.selection.min
        extracted.selectionEnd = value.selection.max
        // Any newline in the current text clears FLAG_SINGLE_LINE. The flag therefore follows the
        // content, not how the field was configured.
        extracted.flags = if (!value.annotatedString.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        return extracted
    }

    /**
     * Suspends until a Press event arrives in which every change is a new, unconsumed press, then
     * returns the first change. Non-press events are skipped. A press made while another pointer
     * is already held, or one already consumed, makes the event fail, and waiting goes on.
     */
    suspend fun AwaitPointerEventScope.awaitAllPointersDown(): PointerInputChange {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Only press events are inspected. All others are
            // skipped without checking their changes.
            if (event.type == androidx.compose.ui.input.pointer.PointerEventType.Press) {
                val changes = event.changes
                var allDown = true
                for (i in 0 until changes.size) {
                    val change = changes[i]
                    // previousPressed rules out pointers that were already down before this event,
                    // and isConsumed rules out presses that an earlier handler claimed.
                    if (change.isConsumed || change.previousPressed || !change.pressed) {
                        allDown = false
                        break
                    }
                }
                if (allDown) {
                    return changes[0]
                }
            }
        }
    }

    /**
     * Returns at once when the lifecycle is already STARTED or RESUMED. Otherwise it suspends with
     * a StartedObserver that holds the continuation.
     */
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            return
        }
        // Declared outside the suspend block so the finally clause can reach it. It is still null
        // only if suspension failed before the observer was created.
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startedObserver = StartedObserver(continuation)
                observer = startedObserver
                lifecycle.addObserver(startedObserver)
            }
        } finally {
            // Runs both when the continuation resumes and when the coroutine is cancelled, so the
            // lifecycle does not keep the observer once this call is over.
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    /**
     * A static entry point for JVM callers that only forwards the name and builder block to
     * navArgument.
     */
    @JvmStatic
    fun createNavArgument(name: String, configure: NavArgumentBuilder.() -> Unit): androidx.navigation.NamedNavArgument {
        return navArgument(name, configure)
    }

    /**
     * Picks the vehicle filter caption, with the selection taking precedence over the role. One
     * selected filter shows its truck type name, and two or more show the count before a fixed
     * caption. With none, a shipper or driver role, trimmed and in any letter case, picks its own
     * caption, and any other role gets the default one. Example: role " Driver " with an empty
     * list gives the driver caption, and three filters give the caption beginning with 3.
     */
    fun vehicleFilterLabel(userRole: String?, selectedVehicleFilters: List<VehicleFilterItem>): String {
        // A blank role becomes null here. equals on a null receiver returns false, so a blank role
        // matches neither role.
        val role = userRole?.trim()?.takeIf { it.isNotEmpty() }
        val isShipper = role.equals("shipper", ignoreCase = true)
        val isDriver = role.equals("driver", ignoreCase = true)
        return when {
            selectedVehicleFilters.size == 1 -> selectedVehicleFilters.first().truckTypeName
            selectedVehicleFilters.isNotEmpty() ->
                "${selectedVehicleFilters.size} \u0646\u0627\u0648\u06af\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647"
            isShipper -> "\u0647\u0645\u0647 \u0646\u0627\u0648\u06af\u0627\u0646\u200c\u0647\u0627"
            isDriver -> "\u0646\u0627\u0648\u06af\u0627\u0646 \u0645\u0646"
            else -> "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0627\u0648\u06af\u0627\u0646"
        }
    }

    /**
     * Maps one driver cargo DTO to DriverCargo by position, so the arguments must follow the
     * constructor's parameter order. Absent nested objects become null sub-models, absent flags
     * become false, and a missing list of other cargos becomes an empty list.
     */
    fun toCargoModel(
        dto: DriverCargoDataDto
    ): DriverCargo {
        val attributes = dto.attributes
        val route = attributes.route
        val capacity = attributes.capacity
        // Keeps the distance text as sent, trimmed, for display. A blank value, or a JSON object
        // or array instead of a primitive, gives null.
        val distanceText = (attributes.distanceInKilometers as? JsonPrimitive)?.content?.trim()
            ?.takeIf { it.isNotBlank() }

        // Arabic-Indic and Persian digits are mapped to ASCII before parsing
        val distanceValue: Double? = (attributes.distanceInKilometers as? JsonPrimitive)?.let { primitive ->
            val trimmed = primitive.content.trim()
            if (trimmed.isBlank()) {
                null
            } else {
                val builder = StringBuilder(trimmed.length)
                for (ch in trimmed) {
                    builder.append(
                        when (ch) {
                            in '\u0660'..'\u0669' -> '0' + (ch - '\u0660')
                            in '\u06f0'..'\u06f9' -> '0' + (ch - '\u06f0')
                            else -> ch
                        }
                    )
                }
                val normalized = builder.toString()
                // The regex allows an optional leading minus and one decimal part with a dot or
                // comma, so "-3,25 tons" yields -3.25 through the fallback.
                normalized.replace(',', '.').toDoubleOrNull()
                    ?: Regex("-?\\d+(?:[.,]\\d+)?").find(normalized)?.value?.replace(',', '.')?.toDoubleOrNull()
            }
        }

        return DriverCargo(
            dto.id,
            attributes.description,
            attributes.contact?.phoneNumber,
            DriverCargoRoute(
                route?.originCityName,
                route?.originProvinceName,
                route?.destinationCityName,
                route?.destinationProvinceName
            ),
            attributes.commodity?.garroDorName,
            attributes.isFreightCompany ?: false,
            DriverCargoCapacity(
                capacity?.mode,
                capacity?.isFreeTon ?: false,
                capacity?.weightInTons
            ),
            attributes.calculatedPrice?.let { calculatedPrice ->
                DriverCargoPrice(
                    calculatedPrice.display,
                    calculatedPrice.numericValue,
                    calculatedPrice.pricingModel
                )
            },
            attributes.otherCargos?.map { otherCargo ->
                DriverCargoSummary(
                    otherCargo.originCityName,
                    otherCargo.destinationCityName
                )
            } ?: emptyList(),
            distanceText,
            distanceValue,
            attributes.requiredFleetCount,
            attributes.shipperRating?.let { shipperRating ->
                DriverCargoRating(
                    shipperRating.isAvailable ?: false,
                    shipperRating.rate
                )
            },
            attributes.fairPriceScore?.let { fairPriceScore ->
                DriverCargoFairPrice(
                    fairPriceScore.isAvailable ?: false,
                    fairPriceScore.value,
                    fairPriceScore.minPrice,
                    fairPriceScore.maxPrice
                )
            },
            attributes.hasDriverContacted ?: false,
            attributes.lastDriverContactSummary,
            attributes.driverEngagement?.let { driverEngagement ->
                DriverCargoEngagement(
                    driverEngagement.callResult,
                    driverEngagement.callResultText,
                    driverEngagement.deliveryOutcome,
                    driverEngagement.deliveryOutcomeText
                )
            }
        )
    }

    /**
     * Maps each cargo through toCargoModel in response order and copies the paging meta field by
     * field. pendingAgreements is wrapped only when present and is null otherwise.
     */
    fun toCargoListModel(
        dto: DriverCargosResponseDto
    ): DriverCargosResult {
        val cargos = dto.data.map { data -> toCargoModel(data) }
        val meta = dto.meta
        return DriverCargosResult(
            cargos,
            DriverCargoMeta(
                meta.limit,
                meta.offset,
                meta.hasMore,
                meta.nextOffset,
                meta.count,
                meta.pendingAgreements?.let { pendingAgreements ->
                    DriverCargoPendingAgreements(pendingAgreements.hasData)
                },
                meta.hasTruckProfile
            )
        )
    }

    /**
     * Prepares cargo details for display. Text fields default to empty strings, and the title
     * falls back from title to description to empty. Ids, city names, dates, prices and flags pass
     * through unchanged, nulls included.
     */
    fun toUiModel(cargo: CargoDetails): CargoDetailsUiModel {
        val title = cargo.title ?: cargo.description ?: ""
        val originProvince = cargo.originProvinceName ?: ""
        val destinationProvince = cargo.destinationProvinceName ?: ""
        val commodity = cargo.commodityName ?: ""
        val vehicleType = cargo.vehicleTypeName ?: ""
        val capacityText = cargo.capacityText ?: ""
        // A null or blank capacityText is replaced by the value the call below returns for
        // cargo.capacity. Any other text is shown as given.
        val displayCapacity = if (capacityText.isBlank()) {
            com.google.crypto.tink.shaded.protobuf.f0_2.J(cargo.capacity)
        } else {
            capacityText
        }
        return CargoDetailsUiModel(
            cargo.id,
            cargo.originCityName,
            title,
            originProvince,
            cargo.destinationCityName,
            destinationProvince,
            cargo.loadingDate,
            commodity,
            vehicleType,
            cargo.capacity,
            displayCapacity,
            cargo.weightInTons,
            cargo.pricingModel,
            cargo.isFreeTon,
            cargo.price,
            cargo.priceDisplay,
            cargo.phoneNumber,
            cargo.shipperName
        )
    }

    /**
     * Hosts all app destinations on one NavController. Navigation starts at startDestination and
     * then follows a one-shot pendingNavigation and a stream of route strings, both of which end
     * in navController.navigate.
     */
    @Composable
    fun AppNavHost(
        featureEntries: Set<FeatureEntry>,
        navigator: AnalyticsManager,
        startDestination: String = "splash",
        pendingNavigation: PendingNavigation?,
        onPendingNavigationHandled: () -> Unit,
        navigationEvents: Flow<String>,
    ) {
        val navController = rememberNavController()
        // BindNavigator receives the same remembered controller that the effects below navigate
        // with.
        SharedComposables.BindNavigator(navController, navigator)

        // Keyed by the request's id, so a new id navigates once and recompositions with the same
        // id do not navigate again. onPendingNavigationHandled runs right after navigate returns.
        // A null request launches no navigation.
        LaunchedEffect(pendingNavigation?.id) {
            if (pendingNavigation != null) {
                navController.navigate(pendingNavigation.route)
                onPendingNavigationHandled()
            }
        }
        // Collects routes for as long as the host stays composed and restarts only if the flow or
        // controller instance changes. A route missing from the graph makes navigate throw inside
        // this collector.
        LaunchedEffect(navigationEvents, navController) {
            navigationEvents.collect { route -> navController.navigate(route) }
        }

        // All four transitions are None, so destinations switch without animation both forward and
        // on pop.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            // The splash route goes in before the features, which register in set order.
            composable("splash") { app.splash.SplashScreen(navController) }
            // Each FeatureEntry adds its own destinations to the same builder, using the shared
            // controller for its screens' navigation.
            featureEntries.forEach { entry -> with(entry) { registerGraph(navController) } }
        }
    }

    /**
     * An up-arrow floating button without a content description, shown while isHidden is false. It
     * slides up from its own full height below while fading in, and leaves the same way.
     */
    @Composable
    fun AnimatedActionButton(
        modifier: Modifier,
        isHidden: Boolean,
        onClick: () -> Unit
    ) {
        AnimatedVisibility(
            visible = !isHidden,
            modifier = modifier,
            enter = slideInVertically(initialOffsetY = { fullHeight -> fullHeight }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { fullHeight -> fullHeight }) + fadeOut()
        ) {
            FloatingActionButton(onClick = onClick) {
                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
            }
        }
    }

    /**
     * Draws four equal-width segments, and those with an index below currentStep use activeColor.
     * currentStep 2 fills the first two, 0 fills none, and 4 or more fills all four.
     */
    @Composable
    fun StepProgressIndicator(
        currentStep: Int,
        activeColor: Color,
        inactiveColor: Color,
        modifier: Modifier = Modifier
    ) {
        val configuration = LocalConfiguration.current
        val screenHeightDp = configuration.screenHeightDp
        val screenWidthDp = configuration.screenWidthDp
        // Paddings follow the screen size in dp. A screen under 650 dp tall gets 12 dp of vertical
        // padding, and a wider one 20. Widths of 400 and up, 360 to 399, and below 360 get 85, 56
        // and 40 dp horizontal padding, so a 380 dp wide screen gets 56.
        val verticalPadding = if (screenHeightDp < 650) 12.dp else 20.dp
        val horizontalPadding = if (screenWidthDp >= 400) 85.dp else if (screenWidthDp >= 360) 56.dp else 40.dp

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            horizontalArrangement = Arrangement.spacedBy(17.dp),
            verticalAlignment = Alignment.Top
        ) {
            for (step in 0 until 4) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp)
                        .background(if (step < currentStep) activeColor else inactiveColor, RoundedCornerShape(5.dp))
                )
            }
        }
    }

    // The first commit's restarts (PreviewTitleSection, CargoInfoAction) call it ScreenWithTopBar.
    @Composable
    @JvmStatic
    @JvmName("ScreenWithTopBar")
    fun AppTopBar(
        title: String,
        onBack: () -> Unit,
        backgroundColor: Color,
        contentColor: Color,
        dividerColor: Color,
        icon: ImageVector = SharedComposables.backIcon(),
        backContentDescription: String = "\u0628\u0627\u0632\u06af\u0634\u062a",
        actions: @Composable RowScope.() -> Unit = {}
    ) {
        // Screens under 650 dp tall drop the vertical padding entirely to save height, and taller
        // screens get 15 dp.
        val verticalPadding = if (LocalConfiguration.current.screenHeightDp < 650) 0.dp else 15.dp

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, RectangleShape)
        ) {
            // The title row and the actions row are aligned separately to the start and end of one
            // Box, so neither row's width limits the other's.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = verticalPadding)
            ) {
                Row(
                    modifier = Modifier.align(Alignment.CenterStart),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onBack, modifier = Modifier.size(32.dp)) {
                        Icon(imageVector = icon, contentDescription = backContentDescription, tint = contentColor)
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = title,
                        color = contentColor,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                    )
                }
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    actions()
                }
            }
            // A 1 dp divider in dividerColor closes the bar below the padded content.
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = dividerColor)
        }
    }

    /**
     * A single-line decimal entry drawn in a custom 42 dp bordered box with a hint. The caller
     * owns the string, because the field shows only the value passed back in through value.
     */
    @Composable
    fun CustomAmountField(
        value: String,
        onValueChange: (String) -> Unit,
        containerColor: Color,
        borderColor: Color,
        textColor: Color,
        placeholderColor: Color
    ) {
        val textStyle = MaterialTheme.typography.bodyMedium.copy(
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            cursorBrush = SolidColor(textColor),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(containerColor)
                        .border(1.dp, borderColor)
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint appears only while the value is empty. It sits under the inner text
                    // field in the same Box, so the cursor is drawn over its start.
                    if (value.isEmpty()) {
                        Text(
                            text = "\u0645\u0642\u062f\u0627\u0631 \u062f\u0644\u062e\u0648\u0627\u0647",
                            color = placeholderColor,
                            fontSize = 12.sp
                        )
                    }
                    innerTextField()
                }
            }
        )
    }

    /**
     * Forwards its list arguments to LazyColumn unchanged, giving callers one signature for a
     * vertical lazy list.
     */
    @Composable
    fun LazyListLayout(
        modifier: Modifier,
        state: LazyListState,
        layoutConfig: Any?,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        content: LazyListScope.() -> Unit
    ) {
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            content = content
        )
    }

    /**
     * A two-button bottom bar on an elevated, full-width surface. BottomActionBarContent lays out
     * the buttons with the paddings chosen here.
     */
    @Composable
    @JvmStatic
    @JvmName("BottomActionBar")
    fun BottomActionBar(
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        isPrimaryEnabled: Boolean,
        isSecondaryEnabled: Boolean,
        containerColor: Color,
        primaryColor: Color,
        onPrimaryColor: Color,
        secondaryColor: Color,
        onSecondaryColor: Color,
        modifier: Modifier
    ) {
        // Under 650 dp tall the bar is compact, with 12 dp horizontal and 10 dp vertical padding
        // instead of 16 and 16.
        val isCompact = LocalConfiguration.current.screenHeightDp < 650
        val horizontalPadding = if (isCompact) 12.dp else 16.dp
        val verticalPadding = if (isCompact) 10.dp else 16.dp
        Surface(
            modifier = A.h_2.i(modifier.fillMaxWidth()),
            color = containerColor,
            shadowElevation = 8.dp
        ) {
            // Arguments go by position in BottomActionBarContent's order, which interleaves the
            // click handlers with the colours. Swapping two of them changes which button gets
            // which handler or colour.
            BottomActionBarContent(
                horizontalPadding, verticalPadding, isPrimaryEnabled, isSecondaryEnabled, primaryColor,
                onPrimaryColor, onSecondaryClick, secondaryColor, onSecondaryColor, onPrimaryClick
            )
        }
    }

    /**
     * Report form for a cargo and its shipper. The theme picks the palette, the view model's
     * messages feed resultMessage, and ReportSheetContent draws and edits the form.
     */
    @Composable
    fun ReportViolationScreen(
        cargoId: String,
        shipperName: String,
        shipperPhone: String,
        onBack: () -> Unit,
        onSuccess: () -> Unit,
        viewModel: ReportViolationViewModel = hiltViewModel()
    ) {
        // ThemeMode.SYSTEM follows the platform dark setting, while DARK and LIGHT override it.
        // The same three-way mapping is repeated in several screens below.
        val isDarkTheme = when (LocalThemeState.current.mode.value) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
        }
        val uiState = viewModel.uiState.collectAsState()
        val snackbarController = rememberSnackbarController()
        // Description and confirmation are held as Any? states and handed to ReportSheetContent,
        // which reads and writes them. They survive recomposition but are lost when this screen
        // leaves composition.
        val descriptionText = remember { mutableStateOf<Any?>("") }
        val showConfirmation = remember { mutableStateOf<Any?>(false) }
        val resultMessage = remember { mutableStateOf<String?>(null) }

        // Keyed on Unit, so message collection starts once when the screen enters composition and
        // runs until it leaves.
        LaunchedEffect(Unit) {
            collectReportMessages(viewModel, resultMessage)
        }
        // Restarts on every new resultMessage value. handleReportMessage receives the state holder
        // itself rather than its current value.
        LaunchedEffect(resultMessage.value) {
            handleReportMessage(resultMessage, snackbarController, onSuccess, uiState)
        }

        val backgroundColor = if (isDarkTheme) AppColors.darkBackground else AppColors.lightBackground
        val surfaceColor = if (isDarkTheme) AppColors.darkSurface else AppColors.lightSurface
        val dividerColor = if (isDarkTheme) AppColors.darkDivider else AppColors.lightDivider
        val textPrimaryColor = if (isDarkTheme) AppColors.darkTextPrimary else AppColors.lightTextPrimary
        val textSecondaryColor = if (isDarkTheme) AppColors.darkTextSecondary else AppColors.lightTextSecondary
        val primaryColor = if (isDarkTheme) AppColors.darkPrimary else AppColors.lightPrimary
        val onPrimaryColor = if (isDarkTheme) AppColors.darkOnPrimary else AppColors.lightOnPrimary

        // The snackbar host slot is empty, and the snackbar controller is passed into the content
        // instead.
        Scaffold(
            snackbarHost = {},
            containerColor = Color(backgroundColor.toULong())
        ) { paddingValues ->
            ReportSheetContent(
                backgroundColor, onBack, viewModel, cargoId, primaryColor, onPrimaryColor,
                textSecondaryColor, surfaceColor, snackbarController, textPrimaryColor, shipperPhone, isDarkTheme,
                shipperName, dividerColor, descriptionText, showConfirmation, uiState
            ).invoke(paddingValues, currentComposer, 0)
        }
    }

    /**
     * A rounded, bordered card whose rows show the origin, destination and vehicle labels.
     * ButtonRowContent receives the labels, colours and callbacks by position and draws the rows.
     */
    @Composable
    fun RouteSearchCard(
        originLabel: String,
        destinationLabel: String,
        vehicleLabel: String,
        onPickOrigin: () -> Unit,
        onPickDestination: () -> Unit,
        onPickVehicle: () -> Unit,
        containerColor: Color,
        labelColor: Color,
        borderColor: Color,
        iconColor: Color,
        dividerColor: Color,
        isVehicleEnabled: Boolean,
        modifier: Modifier = Modifier
    ) {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = containerColor,
            border = BorderStroke(1.dp, borderColor)
        ) {
            ButtonRowContent(
                dividerColor, onPickVehicle, isVehicleEnabled, onPickOrigin, onPickDestination, iconColor,
                originLabel, labelColor, destinationLabel, vehicleLabel
            ).Content()
        }
    }

    /** SystemBarsColorEffect under the compiled name and argument order its restart lambda app.splash.RecomposeLambda calls. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun WindowStatusBarEffect(changed: Int, composer: androidx.compose.runtime.Composer) =
        (systemBarsColorEffect as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)

    /**
     * Holds SystemBarsColorEffect as a lambda typed Any, which WindowStatusBarEffect casts and
     * invokes with an explicit Composer and flags word.
     */
    private val systemBarsColorEffect: Any = @Composable { SystemBarsColorEffect() }

    /**
     * Keeps the system bars in step with the theme. It finds the window hosting this view, then
     * after each committed composition sets the status and navigation bar colours and the contrast
     * of their icons.
     */
    @Composable
    fun SystemBarsColorEffect() {
        val view = LocalView.current
        // Inside a dialog, the dialog's own window is used. Otherwise the context chain is
        // unwrapped until an Activity is found, and a context that is neither an Activity nor a
        // ContextWrapper ends the search with no window.
        var window: Window? = (view.parent as? DialogWindowProvider)?.window
        if (window == null) {
            var context: Context = view.context
            while (true) {
                if (context is Activity) {
                    window = context.window
                    break
                }
                if (context !is ContextWrapper) {
                    window = null
                    break
                }
                context = context.baseContext
            }
        }
        val currentView = LocalView.current
        // Recreated only when the view or window changes, so repeated compositions reuse one
        // controller.
        val systemUiController = remember(currentView, window) { SystemUiController(currentView, window) }

        val isDarkTheme = when (LocalThemeState.current.mode.value) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
        }

        val overrideState = SystemBarOverrides.statusBarOverride
        // An active status bar override supplies the colour, and without one the theme's surface
        // colour is used.
        val statusBarColor = overrideState.value?.color ?: MaterialTheme.colorScheme.surface
        // Dark status bar icons only without an override and in light theme
        val useDarkStatusBarIcons = overrideState.value == null && !isDarkTheme
        // The navigation bar takes the theme background and gets dark icons exactly in light
        // theme, whatever the status bar override holds.
        val navigationBarColor = MaterialTheme.colorScheme.background
        val useDarkNavigationBarIcons = !isDarkTheme

        // SideEffect runs after every committed composition, so theme and override changes reach
        // the window without a separate key.
        SideEffect {
            systemUiController.setStatusBarColor(statusBarColor, useDarkStatusBarIcons)
            systemUiController.setNavigationBarColor(navigationBarColor, useDarkNavigationBarIcons)
        }
    }

    /**
     * Draws one selection handle of a text field and connects its drag gestures to the manager's
     * drag observer for that side.
     */
    @Composable
    fun TextFieldSelectionHandle(
        isStartHandle: Boolean,
        direction: ResolvedTextDirection,
        manager: TextFieldSelectionManager
    ) {
        // The observer and offset provider are kept per handle side and manager. The provider asks
        // the manager for the handle position when SelectionHandle needs it, not during this
        // composition.
        val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
        val offsetProvider = remember(isStartHandle, manager) {
            OffsetProvider { manager.getHandlePosition(isStartHandle) }
        }
        // reversed is true when the selection start lies after its end, and SelectionHandle draws
        // that as crossed handles.
        val handlesCrossed = manager.value.selection.reversed
        val selection = manager.value.selection
        val offset = if (isStartHandle) selection.start else selection.end

        val layoutResult = manager.state?.layoutResult?.value
        val lineHeight = if (layoutResult != null) {
            if (offset >= 0 && layoutResult.layoutInput.text.text.isNotEmpty()) {
                val multiParagraph = layoutResult.multiParagraph
                val line = minOf(
                    multiParagraph.getLineForOffset(offset),
                    minOf(multiParagraph.lineCount - 1, multiParagraph.maxLines - 1)
                )
                if (offset <= multiParagraph.getLineEnd(line, false)) {
                    multiParagraph.getLineBottom(line) - multiParagraph.getLineTop(line)
                } else {
                    0f
                }
            } else {
                0f
            }
        } else {
            0f
        }

        // DpSize.Zero asks for no minimum touch target. The pointerInput block is keyed on the
        // observer, so it restarts when a new observer is remembered.
        SelectionHandle(
            offsetProvider = offsetProvider,
            isStartHandle = isStartHandle,
            direction = direction,
            handlesCrossed = handlesCrossed,
            minTouchTargetSize = DpSize.Zero,
            modifier = Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) }
        )
    }

    /**
     * A centred, padded notice with fixed text in the given colour, filling the available space.
     */
    @Composable
    fun InvalidAddressMessage(textColor: Color) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "\u0622\u062f\u0631\u0633 \u0635\u0641\u062d\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.",
                modifier = Modifier.padding(24.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /**
     * Wraps a web page in the app top bar. The load flag, progress, error text and WebView
     * reference are held here and shared with WebPageContent.
     */
    @Composable
    fun WebPageScreen(url: String, title: String, onBack: () -> Unit) {
        val context = LocalContext.current
        val isDarkTheme = when (LocalThemeState.current.mode.value) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
        }
        // The AppColors values are packed colour longs, turned into Color through their unsigned
        // bits.
        val backgroundColor = Color((if (isDarkTheme) AppColors.darkScreenBackground else AppColors.lightScreenBackground).toULong())
        val contentColor = Color((if (isDarkTheme) AppColors.darkScreenContent else AppColors.lightScreenContent).toULong())
        val dividerColor = Color((if (isDarkTheme) AppColors.darkScreenDivider else AppColors.lightScreenDivider).toULong())
        val accentColor = Color((if (isDarkTheme) AppColors.darkPrimary else AppColors.lightPrimary).toULong())

        // The WebView reference is kept when the url changes, whereas the three states below are
        // recreated for each new url.
        val webViewState = remember { mutableStateOf<WebView?>(null) }
        // A blank url starts as not loading, and any other url starts as loading with progress 0.
        val isLoading = remember(url) { mutableStateOf(!url.isBlank()) }
        val progress = remember(url) { mutableIntStateOf(0) }
        val errorMessage = remember(url) { mutableStateOf<String?>(null) }

        // Back navigates inside the page history first
        val handleBack: () -> Unit = remember(onBack) {
            {
                // The WebView is read when back is pressed, not when this lambda is created, so a
                // WebView attached later is still used.
                val webView = webViewState.value
                // For example, after two links have been followed inside the page, two back
                // presses step back through the page history and the third calls onBack.
                if (webView != null && webView.canGoBack()) webView.goBack() else onBack()
            }
        }
        // The system back gesture and the top bar arrow share this handler, so both go through the
        // page history first.
        BackHandler(onBack = handleBack)

        Scaffold(
            topBar = {
                AppTopBar(
                    title = title,
                    onBack = handleBack,
                    backgroundColor = backgroundColor,
                    contentColor = contentColor,
                    dividerColor = dividerColor
                )
            },
            containerColor = backgroundColor
        ) { paddingValues ->
            WebPageContent(
                paddingValues, url, contentColor, errorMessage, isLoading, progress, accentColor, context,
                webViewState
            )
        }
    }

    /**
     * A fully expanded bottom sheet for choosing the capacity mode and weight. The choice states
     * are seeded from the parameters on first composition and then read and written by
     * WeightSheetContent.
     */
    @Composable
    fun WeightSelectionSheet(
        capacityMode: CapacityMode?,
        weightInTons: Double?,
        onDismiss: () -> Unit,
        onSelect: (CapacityMode, Double) -> Unit,
        containerColor: Color,
        contentColor: Color,
        accentColor: Color,
        surfaceColor: Color
    ) {
        val isDarkTheme = when (LocalThemeState.current.mode.value) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
        }
        val textPrimaryColor = if (isDarkTheme) AppColors.darkTextPrimary else AppColors.lightTextPrimary
        val textSecondaryColor = if (isDarkTheme) AppColors.darkTextSecondary else AppColors.lightTextSecondary
        val borderColor = if (isDarkTheme) AppColors.darkBorder else AppColors.lightBorder

        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Preset weights in tons. A current weight outside this list goes into the custom text
        // field instead.
        val weightOptions = listOf(2.0, 5.0, 10.0, 15.0, 20.0, 22.0)
        // Per-truck mode and 5 tons are the defaults when nothing has been chosen. remember has no
        // key here, so new parameter values after the first composition do not reset these states.
        val selectedMode = remember { mutableStateOf<Any?>(capacityMode ?: CapacityMode.PER_TRUCK) }
        val selectedWeight = remember { mutableStateOf<Any?>(weightInTons ?: 5.0) }
        val customWeightText = remember { mutableStateOf<Any?>("") }

        // 7.5 is not a preset, so the custom field shows "7.5", while 10.0 is a preset and leaves
        // the field empty. This runs again whenever weightInTons changes.
        LaunchedEffect(weightInTons) {
            if (weightInTons != null && weightInTons !in weightOptions) {
                customWeightText.value = weightInTons.toString()
            }
        }

        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = containerColor,
            contentColor = contentColor,
            dragHandle = null
        ) {
            // Colours reach WeightSheetContent partly as packed longs. onSelect is cast to an
            // untyped two-argument function, so the content must call it with a CapacityMode and a
            // Double.
            WeightSheetContent(
                containerColor.value.toLong(), surfaceColor.value.toLong(), contentColor.value.toLong(), textPrimaryColor, textSecondaryColor, borderColor,
                accentColor.value.toLong(), isDarkTheme, onSelect as Function2<Any?, Any?, Any?>, weightOptions, selectedMode, selectedWeight, customWeightText
            ).invoke(this, currentComposer, 0)
        }
    }

    /**
     * A 42 dp row, clickable across its full width, with a leading resource icon, the label, and a
     * trailing check icon when selected.
     */
    @Composable
    @JvmStatic
    @JvmName("SelectableOptionRow")
    fun SelectableOptionRow(
        label: String,
        value: Double?,
        isSelected: Boolean,
        onClick: () -> Unit,
        contentColor: Color,
        secondaryColor: Color
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(2131165442),
                    contentDescription = label,
                    modifier = Modifier.size(24.dp),
                    tint = contentColor
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = contentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                // When the row is not selected the check is left out rather than hidden, so the
                // weighted label takes the freed width.
                if (isSelected) {
                    Icon(
                        imageVector = SharedIcons.checkIcon(),
                        contentDescription = "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647",
                        modifier = Modifier.size(20.dp),
                        tint = contentColor
                    )
                }
            }
        }
    }

    // ---- Route entries of ListFeatureEntry: read the route's arguments, call the screen with its
    // navigation callbacks. ----

    /** The destination being composed: NavHost makes its back stack entry the view model owner. */
    @Composable
    private fun routeEntry(): androidx.navigation.NavBackStackEntry =
        androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as androidx.navigation.NavBackStackEntry

    /** "home": the driver's home page. The tokens other screens leave on this entry drive its refreshes. */
    @Composable
    fun HomeScreen(controller: androidx.navigation.NavController) {
        // These keys live on home's own SavedStateHandle. Other screens write them there, and home
        // reads them as state.
        val handle = routeEntry().savedStateHandle
        // A cargo (or suggested cargos) that a notification asked for on a cold start (MainActivity's
        // PendingNavigation) opens once home is on the back stack: the first commit's
        // NotificationNavigationCoroutine takes and clears it, so it opens only once.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(
            Unit,
            app.fleet.NotificationNavigationCoroutine(controller, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
        // Each key has a neutral default (0, false or empty). The reset callbacks passed below
        // write that default back, so one write produces one non-default value for home to act on.
        val agreementSuccessToken = handle.getStateFlow("agreementSuccessToken", 0L).collectAsState()
        val navigateToMyLoadsToken = handle.getStateFlow("navigateToMyLoadsToken", 0L).collectAsState()
        val vehicleInfoUpdated = handle.getStateFlow("vehicleInfoUpdated", false).collectAsState()
        val pendingQuickAction = handle.getStateFlow("pendingQuickAction", "").collectAsState()
        val myLoadsScrollCargoId = handle.getStateFlow("myLoadsScrollCargoId", "").collectAsState()
        // go turns a route into a click handler that navigates when it is invoked, not at once.
        // The cargo ids passed below are Uri-encoded before they go into routes, so reserved
        // characters stay inside the query value.
        val go: (String) -> () -> Unit = { route -> { controller.navigate(route) } }
        // The home graph's compiled click handlers, by case (routes, and to splash for a login).
        @Suppress("UNCHECKED_CAST")
        val list: (Int) -> () -> Unit = { case -> app.fleet.ListNavigationAction(controller, case) as () -> Unit }
        // Callbacks drawDashboard never calls get no action.
        app.cargo2.drawDashboard(
            // The upload button fetches the cargo form's rules first (the home's PrefetchAction), then opens the form.
            @Suppress("UNCHECKED_CAST")
            (app.cargo2.PrefetchAction(hiltViewModel(), go("create_cargo/root?cargoId=&mode="), 0) as () -> Unit),
            {},
            list(0),
            list(4),
            list(14),
            {},
            list(5),
            { cargoId -> controller.navigate("home/cargo_details?cargoId=${android.net.Uri.encode(cargoId)}") },
            { cargoId -> controller.navigate("create_cargo/root?cargoId=${android.net.Uri.encode(cargoId)}&mode=edit") },
            {},
            list(6),
            list(3),
            { banner -> banner.targetValue?.let { app.fleet.ListFeatureHandler(controller, 0)(it, null) } },
            {},
            {},
            list(2),
            list(7),
            list(9),
            list(8),
            {},
            {},
            list(10),
            agreementSuccessToken.value,
            { handle["agreementSuccessToken"] = 0L },
            navigateToMyLoadsToken.value,
            { handle["navigateToMyLoadsToken"] = 0L },
            vehicleInfoUpdated.value,
            { handle["vehicleInfoUpdated"] = false },
            pendingQuickAction.value,
            { action -> handle["pendingQuickAction"] = action },
            { handle["pendingQuickAction"] = "" },
            myLoadsScrollCargoId.value,
            { handle["myLoadsScrollCargoId"] = "" },
            {},
            {},
            { _, _ -> },
        )
    }

    /** "home/web_view/{encodedUrl}?title={title}": a URL that doesn't decode shows as empty. */
    @Composable
    fun WebViewScreen(controller: androidx.navigation.NavController) {
        // Arguments come from this destination's back stack entry, and absent ones become empty
        // strings.
        val args = routeEntry().arguments
        // The url arrives Base64-encoded in the path. A missing argument decodes to an empty url,
        // and malformed input is caught and becomes empty; both then get WebPageScreen's blank-url
        // start state.
        val url = try {
            String(android.util.Base64.decode(args?.getString("encodedUrl") ?: "", 11), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            ""
        }
        // Back pops this entry only after WebPageScreen has no page history left to go back
        // through.
        WebPageScreen(url, args?.getString("title").orEmpty(), { controller.popBackStack() })
    }

    /** "home/report_violation": the report is sent against driverContactId; done or back pops it. */
    @Composable
    fun ReportViolationScreen(controller: androidx.navigation.NavController) {
        // Route arguments are passed by position: driverContactId fills cargoId, driverName fills
        // shipperName and driverImageUrl fills shipperPhone, with absent values becoming empty
        // strings.
        val args = routeEntry().arguments
        ReportViolationScreen(
            args?.getString("driverContactId").orEmpty(),
            args?.getString("driverName").orEmpty(),
            args?.getString("driverImageUrl").orEmpty(),
            { controller.popBackStack() },
            { controller.popBackStack() },
        )
    }

    /**
     * "home/contact_report?cargoId=": the driver picks how the call ended. Once the backend takes it,
     * the calls screens and home are told (ListFeatureHandler) and the screen closes.
     */
    @Composable
    fun ContactReportScreen(controller: androidx.navigation.NavController) {
        // cargoId stays null when absent. The loader receives it as is, while the sending paths
        // receive an empty string instead.
        val cargoId = routeEntry().arguments?.getString("cargoId")
        val viewModel: com.bt.barex.feature.list.pelsanex.ContactReportVM = hiltViewModel()
        val uiState = viewModel.state.collectAsState()
        val snackbarController = rememberSnackbarController()
        // The option the driver has picked. It is held here and changed by the content.
        val selected = remember { mutableStateOf<app.model.AgreementStatus?>(null) }
        // Reloads the contact data each time cargoId changes.
        LaunchedEffect(cargoId, block = app.pelsanex.ui.LoadContactReportJob(viewModel, cargoId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // The first commit's notification permission before a send (Android 13 on): the confirm
        // (ContactReportSubmitAction) asks for it while it is not granted, NotificationPermissionHandler
        // takes the answer (granted: send the parked choice; refused: ask again where the system offers a
        // rationale, PermissionRequestReset, else say how to allow it).
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below it the screen
        // starts as if it were granted.
        val askPermission = android.os.Build.VERSION.SDK_INT >= 33
        // Checked once, on first composition. The state is then passed to the permission handler
        // and the content, which can update it.
        val permissionGranted = remember {
            mutableStateOf(!askPermission || androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED)
        }
        // pendingResult holds a choice that is waiting on the permission answer. sendJob,
        // sentHint, askAgain and permissionMessage are shared by the handler, the reset effect and
        // the content.
        val pendingResult = remember { mutableStateOf<app.model.AgreementStatus?>(null) }
        val sendJob = remember { mutableStateOf<kotlinx.coroutines.Job?>(null) }
        val sentHint = remember { mutableStateOf(false) }
        val askAgain = remember { mutableStateOf(false) }
        val permissionMessage = remember { mutableStateOf<String?>(null) }
        // The handler is built with uiState.value.isSubmitting as it is read during this
        // composition, along with the shared states declared above.
        val permissionLauncher = androidx.activity.compose.rememberLauncherForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
            app.ui4.unchecked<(Boolean) -> Unit>(app.pelsanex.ui.NotificationPermissionHandler(
                context, askPermission, permissionGranted, pendingResult, uiState.value.isSubmitting, false, scope,
                viewModel, cargoId.orEmpty(), sendJob, sentHint, askAgain, permissionMessage
            ))
        )
        // Restarts each time askAgain changes value, with the launcher and the askAgain state
        // passed to the reset logic.
        LaunchedEffect(askAgain.value, block = app.pelsanex.ui.PermissionRequestReset(permissionLauncher, askAgain, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // Each event reports its cargo id and result through ListFeatureHandler case 1 and then
        // pops this screen.
        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                app.fleet.ListFeatureHandler(controller, 1)(event.cargoId, event.result)
                controller.popBackStack()
            }
        }
        val isDarkTheme = when (LocalThemeState.current.mode.value) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
        }
        // The palette is rebuilt only when the theme flips. Its packed fields are assigned to
        // roles here: primaryColor is the background, secondaryColor the surface, tertiaryColor
        // the content, surfaceColor the accent and outlineColor the outline.
        val colors = remember(isDarkTheme) { app.pelsanex.ui.ButtonColors(isDarkTheme) }
        val background = Color(colors.primaryColor.toULong())
        val surface = Color(colors.secondaryColor.toULong())
        val onSurface = Color(colors.tertiaryColor.toULong())
        val accent = Color(colors.surfaceColor.toULong())
        val outline = Color(colors.outlineColor.toULong())
        // Four fixed outcomes in display order, each with a string resource, a drawable and the
        // content colour.
        val options = listOf(
            app.pelsanex.ui.ContactOptionNew(app.model.AgreementStatus.AGREED, androidx.compose.ui.res.stringResource(com.bt.barex.R.string.pelsanex_result_agreed), com.bt.barex.R.drawable.ic_agreement_loaded, onSurface),
            app.pelsanex.ui.ContactOptionNew(app.model.AgreementStatus.REJECTED, androidx.compose.ui.res.stringResource(com.bt.barex.R.string.pelsanex_result_rejected), com.bt.barex.R.drawable.ic_agreement_cancel, onSurface),
            app.pelsanex.ui.ContactOptionNew(app.model.AgreementStatus.NO_ANSWER, androidx.compose.ui.res.stringResource(com.bt.barex.R.string.pelsanex_result_no_answer), com.bt.barex.R.drawable.call_centre, onSurface),
            app.pelsanex.ui.ContactOptionNew(app.model.AgreementStatus.OTHER, androidx.compose.ui.res.stringResource(com.bt.barex.R.string.pelsanex_result_other), com.bt.barex.R.drawable.ic_cargo, onSurface),
        )
        val state = uiState.value
        val route = state.cargo?.route
        // The content's error line shows the permission message first, then the submit error, then
        // the load error. The last argument is a remembered state that is overwritten with
        // isSubmitting on every composition.
        Scaffold(
            topBar = {
                AppTopBar(
                    androidx.compose.ui.res.stringResource(com.bt.barex.R.string.pelsanex_call_result),
                    { controller.popBackStack() }, surface, onSurface, outline
                )
            },
            containerColor = background
        ) { paddingValues ->
            app.pelsanex.ui.PelsaNexItemContent(
                paddingValues, androidx.compose.foundation.rememberScrollState(), snackbarController,
                permissionMessage.value ?: (state.submitError ?: state.error)?.message, onSurface, outline,
                route?.originCityName.orEmpty(), onSurface, route?.originProvinceName.orEmpty(),
                route?.destinationCityName.orEmpty(), route?.destinationProvinceName.orEmpty(),
                options, outline, state.isSubmitting, false, selected, accent, surface,
                RoundedCornerShape(1000.dp), scope, viewModel, cargoId.orEmpty(), askPermission,
                permissionGranted, pendingResult, sendJob, sentHint, permissionLauncher,
                remember { mutableStateOf(state.isSubmitting) }.also { it.value = state.isSubmitting },
            )
        }
    }

    /**
     * "my_calls/delivery-outcome?cargoId=": whether the agreed load was carried. Once the backend
     * takes it, the call screens' refresh tokens go up and the nearest call screen comes back
     * (CreateCargoNavAction2's kind 25); cancel just goes back.
     */
    @Composable
    fun DeliveryOutcomeScreen(controller: androidx.navigation.NavController) {
        // cargoId stays null when absent. The loader receives it as is, and the content receives
        // an empty string.
        val cargoId = routeEntry().arguments?.getString("cargoId")
        val viewModel: com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM = hiltViewModel()
        // A local copy of the view model state, seeded with the current value so the first frame
        // has data. The collector below keeps it updated, and it is passed to the content as a
        // state holder.
        val uiState = remember(viewModel) { mutableStateOf<Any?>(viewModel.state.value) }
        val selected = remember { mutableStateOf<Any?>(null) }
        // Collection restarts only if a different view model instance is supplied.
        LaunchedEffect(viewModel) { viewModel.state.collect { uiState.value = it } }
        LaunchedEffect(cargoId, block = app.pelsanex.ui.DeliveryOutcomeLoader(viewModel, cargoId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // Every event, whatever its payload, returns to the call screens through
        // returnToCallScreens.
        LaunchedEffect(viewModel) { viewModel.events.collect { returnToCallScreens(controller) } }
        val isDarkTheme = when (LocalThemeState.current.mode.value) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
        }
        val colors = remember(isDarkTheme) { app.pelsanex.ui.ButtonColors(isDarkTheme) }
        // The held value is cast back to DeliveryOutcomeUiState, so writing anything else into
        // uiState would throw here.
        val state = uiState.value as app.pelsanex.ui.DeliveryOutcomeUiState
        val route = state.cargo?.route
        // Two fixed options, carried and not carried, with literal captions and the tertiary
        // colour as a packed long.
        val options = listOf(
            app.pelsanex.ui.DeliveryOutcomeOption(app.model.SelectionValue.Carried, "\u0628\u0644\u0647 \u0628\u0627\u0631 \u0631\u0627 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u06a9\u0631\u062f\u0645", com.bt.barex.R.drawable.ic_agreement_loaded, colors.tertiaryColor),
            app.pelsanex.ui.DeliveryOutcomeOption(app.model.SelectionValue.NotCarried, "\u062e\u06cc\u0631 \u060c \u062e\u0648\u062f\u0645 \u0645\u0646\u0635\u0631\u0641 \u0634\u062f\u0645", com.bt.barex.R.drawable.ic_agreement_cancel, colors.tertiaryColor),
        )
        // The content lambda is built during composition before the Scaffold and is invoked inside
        // the Scaffold body with its padding.
        val content = app.pelsanex.ui.DeliveryOutcomeContent(
            androidx.compose.foundation.rememberScrollState(), state.error?.message,
            colors.errorColor, colors.outlineColor,
            route?.originCityName.orEmpty(), colors.tertiaryColor, route?.originProvinceName.orEmpty(),
            route?.destinationCityName.orEmpty(), route?.destinationProvinceName.orEmpty(),
            options, colors.outlineColor, uiState, selected, colors.surfaceColor, colors.secondaryColor,
            viewModel, cargoId.orEmpty(), colors.secondaryColor, { controller.popBackStack() }
        )
        // The background is the palette's primaryColor. The top bar's back action pops this screen
        // without reporting anything.
        Scaffold(
            // The first commit's top bar for it: StatusBannerLambda kind 0 (its title sets the loading status).
            topBar = {
                app.pelsanex.ui.StatusBannerLambda(
                    { controller.popBackStack() }, colors.secondaryColor, colors.tertiaryColor, colors.outlineColor, 0
                ).invoke(currentComposer, 0)
            },
            containerColor = Color(colors.primaryColor.toULong())
        ) { paddingValues -> content(paddingValues, currentComposer, 0) }
    }

    /** Back to the nearest call screen, after telling the details and the list to reload. */
    private fun returnToCallScreens(nav: androidx.navigation.NavController) {
        // The route pattern of the call details destination, used both to compare destination
        // routes and to look the entry up.
        val details = "my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}"
        // getBackStackEntry throws when the route is not on the stack, and runCatching turns that
        // into null.
        val find = { route: String -> runCatching { nav.getBackStackEntry(route) }.getOrNull() }
        // Increments a Long token in the entry's SavedStateHandle, counting from 0 when unset, so
        // an unset token becomes 1. A null entry is ignored.
        val bump = { entry: androidx.navigation.NavBackStackEntry?, key: String ->
            entry?.savedStateHandle?.set(key, (entry.savedStateHandle.get<Long>(key) ?: 0L) + 1L)
        }
        // Details is told to refresh only when it sits directly under this screen, while the list
        // is told wherever it is on the stack.
        bump(nav.previousBackStackEntry?.takeIf { it.destination.route == details }, "callDetailsRefreshToken")
        bump(find("my_calls/list"), "callStatusRefreshToken")
        val previous = nav.previousBackStackEntry?.destination?.route
        // If the previous entry is details or the list, one pop returns to it. Otherwise the stack
        // is popped back to the nearest details entry, or failing that the list, keeping the
        // target. With neither on the stack, a plain single pop is made. Example: with list,
        // details, X and outcome on the stack, outcome and X are popped and details is shown.
        when {
            previous == details || previous == "my_calls/list" -> nav.popBackStack()
            find(details) != null -> nav.popBackStack(details, false)
            find("my_calls/list") != null -> nav.popBackStack("my_calls/list", false)
            else -> nav.popBackStack()
        }
    }

    /**
     * "home/cargo_around_me?expandSheet=&requestId=&mode=&origin=&destination=&hideSearchBox=&vehicleTypes=":
     * the driver's loads around the current location. With mode=search (RouteBuilder) the route's
     * origin, destination and vehicle types are the filters instead.
     */
    @Composable
    fun CargoAroundMeScreen(controller: androidx.navigation.NavController) {
        // The same MyLoadsViewModel instance goes to whichever screen is shown and to the effect
        // below, so filters set there reach the visible list.
        val args = routeEntry().arguments
        val viewModel: com.bt.barex.feature.list.MyLoadsViewModel = hiltViewModel()
        // Search mode lists the driver's loads by the route's filters; its chips go back to the search page.
        if (args?.getString("mode") == "search") app.cargo2.MyLoadsSearchScreen(
            viewModel, hiltViewModel(), hiltViewModel(), hiltViewModel(),
            args.getString("hideSearchBox") == "true",
            { controller.popBackStack() },
            {
                // Chips lead back to the search page. When that page sits right below, popping
                // keeps its state; otherwise a new search page is opened with its sheet collapsed.
                if (controller.previousBackStackEntry?.destination?.route?.startsWith("home/cargo_search") == true) controller.popBackStack()
                else controller.navigate("home/cargo_search?expandSheet=false&requestId=0")
            },
            { cargoId -> controller.navigate("home/cargo_details?cargoId=${android.net.Uri.encode(cargoId)}") },
        ) else app.fleet.LocationPermissionScreen(
            { controller.popBackStack() },
            { origin, destination, vehicleTypes ->
                app.fleet.RouteBuilder(controller, 0)(origin, destination, vehicleTypes.split(",").filter { it.isNotBlank() })
            },
            viewModel,
            hiltViewModel(),
        )
        // After the screen's own clearing of the filters (its effect comes first).
        LaunchedEffect(args) {
            // Only search mode restores filters. Keyed on the argument bundle, so it runs once for
            // this entry's arguments.
            if (args?.getString("mode") == "search") {
                viewModel.setMode(app.cargo2.LoadsTab.Search)
                viewModel.onSelectionRestored(app.cargo2.FilterDirection.Origin, args.getString("origin"))
                viewModel.onSelectionRestored(app.cargo2.FilterDirection.Destination, args.getString("destination"))
                // The route's vehicle types go to the view model through the first commit's RestoreVehicleTypesCoroutine.
                @Suppress("UNCHECKED_CAST")
                (app.fleet.RestoreVehicleTypesCoroutine(viewModel, args.getString("vehicleTypes"), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
                // refresh is called last, after the mode and all three filters have been set.
                viewModel.refresh()
            }
        }
    }

    /**
     * "home/cargo_search?expandSheet=&requestId=": the search pages (LocationPermissionScreen's body,
     * SearchScreenContent): origin, destination and vehicle types; searching opens cargo around me in
     * search mode with them (RouteBuilder).
     */
    @Composable
    fun CargoSearchScreen(controller: androidx.navigation.NavController) {
        // vehicleTypes arrives as one comma-separated string, and blank pieces are dropped before
        // RouteBuilder. "a,,b," gives [a, b], and an empty string gives an empty list.
        app.fleet.LocationPermissionScreen(
            { controller.popBackStack() },
            { origin, destination, vehicleTypes ->
                app.fleet.RouteBuilder(controller, 0)(origin, destination, vehicleTypes.split(",").filter { it.isNotBlank() })
            },
            hiltViewModel(),
            hiltViewModel(),
        )
    }

    /**
     * BottomActionBar under the name app.cargo.ui2.ContentLayoutInvoker (kind 0) restarts it by (its ten parameters
     * and this object take two changed words).
     */
    @Composable
    @JvmStatic
    @JvmName("StyledSurface")
    fun StyledSurface(
        onPrimary: () -> Unit, onSecondary: () -> Unit, primaryEnabled: Boolean, secondaryEnabled: Boolean,
        container: Color, primary: Color, onPrimaryColor: Color, secondary: Color, onSecondaryColor: Color, modifier: Modifier,
    ) = BottomActionBar(onPrimary, onSecondary, primaryEnabled, secondaryEnabled, container, primary, onPrimaryColor, secondary, onSecondaryColor, modifier)

    /**
     * SegmentedProgressBar, as CargoCallAction (kind 0) restarts it: StepProgressIndicator under that name, with
     * the colours packed and the modifier given.
     */
    @Composable
    @JvmStatic
    fun SegmentedProgressBar(currentStep: Int, activeColor: Long, inactiveColor: Long, modifier: Modifier) =
        StepProgressIndicator(currentStep, Color(activeColor.toULong()), Color(inactiveColor.toULong()), modifier)

    /** LabeledTextField, a text field in the shape app.cargo.ui.TextForwarder (variant 3) restarts it; no file holds its body: app.net.tls.searchField. */
    @JvmStatic
    fun LabeledTextField(text: String?, onChange: Function1<Any?, Any?>, c1: Long, c2: Long, c3: Long, c4: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.net.tls.searchField(text, onChange, c1, c2, c3, c4, composer, changed)
}
