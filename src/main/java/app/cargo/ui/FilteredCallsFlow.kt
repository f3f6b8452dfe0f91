/*
 * Packs seventeen unrelated no-argument actions into one Function0 and chooses one by mode. Each
 * action reads its inputs from the untyped first, second and third fields, and the casts throw
 * ClassCastException on a wrong type. Most modes write state holders or call a view model, and
 * some then call q() on a navigation object. Modes 1, 4, 6, 8, 10 and 11 return a computed value.
 */
package app.cargo.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM

import app.cargo.calls.DriverCallsFilter
import app.data.driver2.DriverCallsPagingSource
import app.pelsanex.ui.DeliveryOutcomeOption
import app.cargo.delivery.DeliveryOutcomeState
import app.cargo.filtersheet.FilterSheetDefaults
import app.cargo.filtersheet.SheetOption
import app.cargo2.CargoScreenComposables
import app.fleet.VehicleFilterItem
import app.cargo.model.DeliveryOutcome
import app.cargo.options.PrimaryOption
import app.cargo.options.SecondaryOption
import androidx.compose.material3.SheetState
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Zero-argument lambdas selected by [mode], covering navigation, filters, delivery outcomes,
 * link opening, bring-into-view and composition helpers.
 */
class FilteredCallsFlow(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : Function0<Any?> {

    /**
     * The argument order is mode, first, third, second, so second and third swap places relative
     * to the primary constructor; flag is not stored.
     */
    constructor(mode: Int, first: Any?, third: Any?, second: Any?, flag: Boolean) :
        this(first, second, third, mode)

    /**
     * Fixes mode to 9; the fourth argument is not stored.
     */
    constructor(composer: d0.s_2, changeList: e0.a_2, scope: app.dispatch.J0_2, ignored: app.dispatch.Z_2) :
        this(composer, changeList, scope, 9)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (mode) {
            // Mode 0 updates the view model for the truck id in second before calling q() on the
            // navigation object in third.
            0 -> {
                (first as CreateCargoViewModel).removeIncompleteRequirementsForTruck(second as String)
                (third as androidx.navigation.F_2).q()
            }
            1 -> {
                // Mode 1 builds a key index map from the list state's range and the focus value,
                // then returns the result of C.l_2 with the C.c_2 in third.
                val focusManager = (first as app.dispatch.F_2<*>).value as C.i
                val state = second as LazyListState
                val range = state.e.f.value as b7.d_2
                val keyIndexMap = E.f0_2(range, focusManager)
                return C.l_2(state, focusManager, third as C.c_2, keyIndexMap)
            }
            2 -> {
                // Mode 2 ignores a pick while the delivery state in second is submitting;
                // otherwise it writes the option's outcome into third.
                if (!((second as d0.a0_2<*>).value as DeliveryOutcomeState).isSubmitting) {
                    (third as d0.a0_2<Any?>).value = (first as DeliveryOutcomeOption).outcome
                }
            }
            3 -> {
                // Mode 3 returns early without submitting when no outcome is set; otherwise it
                // submits the outcome under the string in second.
                val deliveryData = (first as d0.a0_2<*>).value as DeliveryOutcome? ?: return Unit
                (third as DeliveryOutcomeVM).submit(second as String, deliveryData)
            }
            4 -> {
                val itemContent = (first as d0.a0_2<*>).value as Function4<Any?, Any?, Any?, Any?, Unit>
                val itemKey = (second as d0.a0_2<*>).value as Function1<Any?, Any>?
                val preBounds = ((third as Function0<Any?>).invoke() as Number).toInt()
                return F.r_2(itemContent, itemKey, preBounds)
            }
            5 -> {
                // In mode 5, takeIf turns an empty selection into null, so no selected vehicles
                // means both the view model and the callback receive null rather than an empty
                // list. The callback also gets the origin and destination tokens read after the
                // filter is applied.
                val sectionSpacing = CargoScreenComposables.SectionSpacing
                val keys = ((third as d0.a0_2<*>).value as List<VehicleFilterItem>)
                    .map { it.compositeKey() }.takeIf { it.isNotEmpty() }
                val viewModel = first as MyLoadsViewModel
                viewModel.applyVehicleTypesFilter(keys)
                val originId = viewModel.originSelectionToken
                val destId = viewModel.destinationSelectionToken
                (second as Function3<Any?, Any?, Any?, Any?>).invoke(originId, destId, keys)
            }
            6 -> {
                val coordinates = second as O0.k0_2
                val rectProvider = third as I0.d_2
                val responder = first as G.h_2
                // N0 returns null when there is no rect, and mode 6 then returns null.
                val rect = G.h_2.N0(responder, coordinates, rectProvider)
                var rectValue: Any? = null
                if (rect != null) {
                    val node = responder.A
                    // When l1.l_2.a matches node.I against 0L, z.b_2.c is called with the
                    // placement message before the offset is computed.
                    if (l1.l_2.a(node.I, 0L)) {
                        z.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The xor flips the sign bit of both packed offset components.
                    rectValue = rect.h(node.R0(rect, node.I) xor -0x7fffffff80000000L)
                }
                return rectValue
            }
            7 -> {
                val uriHandler = third as P0.f0_2
                // Only links of type Z0.l_2 are opened; any other link type does nothing.
                val link = (second as Z0.e_2<*>).a as Z0.m_2
                if (link is Z0.l_2) {
                    // ActivityNotFoundException is rethrown as IllegalArgumentException, and the
                    // outer catch swallows that too, so a URL that no activity can handle never
                    // escapes this call.
                    try {
                        val url = link.a
                        try {
                            val context: Context = uriHandler.a
                            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            throw IllegalArgumentException("Can't open $url.", e)
                        }
                    } catch (ignored: IllegalArgumentException) {
                        // Links that cannot be opened are ignored.
                    }
                }
            }
            8 -> {
                // Only when first's e.d predicate returns true for Expanded is a coroutine
                // launched in the scope from second, with a0.k1_2 built from the sheet in third.
                // Mode 8 returns true either way.
                val expanded = (first as SheetState).e.d.invoke(a0.f2_2.Expanded) as Boolean
                if (expanded) {
                    val sheetState = third as SheetState
                    h7.x_2.x(second as CoroutineScope, null, null, a0.k1_2(sheetState, null), 3)
                }
                return true
            }
            9 -> {
                val changeList = second as e0.a_2
                val scope = third as app.dispatch.J0_2
                val composer = first as d0.s_2
                // Mode 9 saves builder.b, composer.G, o and v and swaps in the change list and
                // scope. The nested finally blocks restore each field in reverse order, so the
                // composer holds its prior values again when the exception leaves.
                val builder = composer.M
                val previousChangeList = builder.b
                try {
                    builder.b = changeList
                    val previousScope = composer.G
                    val previousGroupInts = composer.o
                    val previousGroupValues = composer.v
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = scope
                        val previousFlag = builder.e
                        try {
                            builder.e = false
                            // Always throws a NullPointerException.
                            throw NullPointerException()
                        } finally {
                            builder.e = previousFlag
                        }
                    } finally {
                        composer.G = previousScope
                        composer.o = previousGroupInts
                        composer.v = previousGroupValues
                    }
                } finally {
                    builder.b = previousChangeList
                }
            }
            10 -> {
                val reader = second as app.dispatch.N0_2
                val anchor = first as d0.a_2?
                if (anchor != null) {
                    // With a non-null anchor, the reader first moves by the anchor's position
                    // minus reader.t; a null anchor leaves it in place.
                    reader.a(reader.c(anchor) - reader.t)
                }
                val frames = com.bt.barex.app.g_2.p(reader, null, reader.t, null)
                val lastFrame = J6.n_2.C0(frames) as o0.a_2?
                val groupOffset: Int? = lastFrame?.a
                // Mode 10 looks up entries in third at the last frame's offset. When that offset
                // exists and the list is not empty, the list is rebuilt as a new o0.a_2 holding
                // null and the offset, followed by q0 of the list. The result is the frames
                // followed by that list.
                var remaining: List<*> = (third as e0.K_2).c(groupOffset)
                if (groupOffset != null && remaining.isNotEmpty()) {
                    J6.n_2.t0(remaining) as o0.a_2
                    val tail = J6.n_2.q0(remaining as Iterable<*>)
                    remaining = J6.n_2.E0(
                        i3.b_2.K(o0.a_2(null, groupOffset)) as Collection<*>,
                        tail as Iterable<*>
                    )
                }
                return J6.n_2.E0(frames as Collection<*>, remaining as Iterable<*>)
            }
            11 -> {
                // Mode 11 builds a new paging source on each call from the repository's api, the
                // filter type's value and the listener in third.
                val impl = first as DriverCallsRepositoryImpl
                val filter = second as DriverCallsFilter
                val type = filter.type
                val listener = third as DriverCallsListener
                val api = impl.api
                val value = type.value
                return DriverCallsPagingSource(api, value, listener)
            }
            // Modes 12 and 13 store the chosen option in second and set third to 1 for a primary
            // or 2 for a secondary option, so third records which kind was picked last.
            12 -> {
                (second as d0.a0_2<Any?>).value = first as PrimaryOption
                (third as d0.a0_2<Any?>).value = 1
            }
            13 -> {
                (second as d0.a0_2<Any?>).value = first as SecondaryOption
                (third as d0.a0_2<Any?>).value = 2
            }
            14 -> {
                // Mode 14 calls u0.i.a on first, hides the keyboard only if one is present, and
                // then asks the view model to submit.
                u0.i.a(first as u0.i)
                val keyboard = second as P0.V0_2?
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboardController).hide()
                }
                (third as IdentityVerificationViewModel).submit()
            }
            15 -> {
                val node = first as w.i
                val requests = node.E
                // Mode 15 resumes pending requests from the end of the vector while each one's
                // rect is null or passes node.P0 against node.I. It stops at the first that fails
                // or when the vector is empty. For example, with three pending where only the last
                // two pass, two are resumed and one stays.
                while (true) {
                    val vector = requests.a
                    val size = vector.o
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val rect = (vector.m[size - 1] as w.f_2).a.invoke() as v0.c_2?
                    if (if (rect == null) false else !node.P0(rect, node.I)) {
                        break
                    }
                    val pending = requests.a
                    (pending.m(pending.o - 1) as w.f_2).b.resumeWith(Result.success(Unit))
                }
                // A set node.G is cleared only if node.O0() yields a rect that passes P0.
                if (node.G) {
                    val rect = node.O0()
                    if (rect != null && node.P0(rect, node.I)) {
                        node.G = false
                    }
                }
                // The N0 result computed with the w.c_2 from third is stored in the e field of
                // second.
                val f = w.i.N0(node, third as w.c_2)
                (second as w.r1_2).e = f
            }
            else -> {
                // The else branch applies the same empty-to-null vehicle filter as mode 5, then
                // refreshes and calls q() on navigation instead of invoking a callback.
                val sectionSpacing = FilterSheetDefaults.sectionSpacing
                val keys = ((second as d0.a0_2<*>).value as List<VehicleFilterItem>)
                    .map { it.compositeKey() }.takeIf { it.isNotEmpty() }
                val viewModel = first as MyLoadsViewModel
                viewModel.applyVehicleTypesFilter(keys)
                viewModel.refresh()
                (third as androidx.navigation.F_2).q()
            }
        }
        // Returned by every mode that has no return of its own.
        return Unit
    }
}
