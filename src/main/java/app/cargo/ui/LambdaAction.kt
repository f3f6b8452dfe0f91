/*
 * Bundles many small callbacks into one no-argument function: the integer target picks the branch
 * that runs on invoke, and selection and extra carry that branch's two captured values, cast to
 * the types the branch needs. The branches include back navigation that bumps a token on a saved
 * back-stack entry, dialing a contact's phone, starting coroutine blocks in a scope, removing
 * accessibility and network listeners, serializer lookups, and a slot-table search for a captured
 * object. The two secondary constructors fix the target at 16 or 23. Any target without its own
 * branch, such as 3 or 9, falls to the slot-table search.
 */
package app.cargo.ui

import app.ui4.a3_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification
import app.common.ui.ScrollTarget
import app.common.ui.ScrollToTopLambda
import app.model.DetailsUiState
import com.bt.barex.app.SlotReaderUtils
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import com.bt.barex.feature.list.waybill.WaybillPreviewViewModel
import kotlin.jvm.internal.Ref
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt
import androidx.compose.material3.SheetState
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is checked at construction; each branch casts selection and extra, so values of the
 * wrong type for a target throw ClassCastException only when invoke runs.
 */
class LambdaAction(val selection: Any?, val target: Int, val extra: Any?) : Function0<Any?> {

    /**
     * Builds the target-16 callback: the scope becomes selection and the block becomes extra, and
     * the cast to O6.i happens here, so a block of another type fails at construction.
     */
    constructor(scope: CoroutineScope, block: Function1<*, *>) : this(scope, 16, block as O6.i)

    /**
     * Builds the target-23 callback from tracker and callback; source is not stored.
     */
    constructor(source: j7.s_2, tracker: e3.c_2, callback: e3.a_2) : this(tracker, 23, callback)

    /**
     * Side-effect branches return Unit, branches 2, 18 and 21 return a Boolean, and the rest
     * return whatever the call they end with returns.
     */
    override fun invoke(): Any? {
        return when (target) {
            // Reads the value from selection and the layout value from state.d.f, builds an item
            // provider from both with E.f0_2, and returns what D.h_2 gives for the three.
            1 -> {
                val value = (selection as app.dispatch.F_2).getValue() as D.g_2
                val state = extra as D.v_2
                val layoutValue = state.d.f.getValue() as b7.d_2
                val itemProvider = E.f0_2(layoutValue, value)
                D.h_2(state, value, itemProvider)
            }
            // True at once when the observed ScrollTarget is null; otherwise true only if
            // firstIndex is 0 and firstOffset is under 100, so index 0 at offset 40 gives true
            // while index 0 at offset 120, or index 1 at offset 0, gives false.
            2 -> {
                var atTop = true
                if ((extra as d0.a0_2).getValue() as ScrollTarget? != null) {
                    val listState = selection as LazyListState
                    val firstIndex = listState.e.b.g()
                    val firstOffset = listState.e.c.g()
                    atTop = firstIndex == 0 && firstOffset < 100
                }
                atTop
            }
            // The pop through navController.q() happens in every case; the token bump before it
            // needs both a positive refresh token and a previous entry whose route is
            // my_calls/list.
            4 -> {
                val refreshToken = ((extra as d0.a0_2).getValue() as Number).toLong()
                val navController = selection as androidx.navigation.F_2
                if (refreshToken > 0L) {
                    val previousEntry = navController.k()
                    if (previousEntry != null && previousEntry.n.s == "my_calls/list") {
                        Log.d("CallDetailsScreen", "Back to PelsaNexScreen, incrementing refresh token")
                        // A stored value that is not a Long fails this cast; a missing one reads
                        // as null, so the first bump writes 1.
                        val currentToken = previousEntry.g().a("callStatusRefreshToken") as Long?
                        val baseToken = currentToken ?: 0L
                        previousEntry.g().c(baseToken + 1L, "callStatusRefreshToken")
                    }
                }
                navController.q()
                Unit
            }
            5 -> {
                val registry = selection as m0.e_2
                val holder = extra as m0.c_2
                E.d0_2(registry, J6.w_2.m, holder)
            }
            6 -> {
                val phone = (selection as DetailsUiState).contact?.phone
                if (phone != null && !phone.isBlank()) {
                    val uri = Uri.parse("tel:" + phone)
                    val intent = Intent("android.intent.action.DIAL", uri)
                    (extra as Context).startActivity(intent)
                }
                Unit
            }
            // Same steps as branch 1, using the F.r_2 value and F.c_2 state and casting state.d.f
            // to E.J_2 before reading it.
            7 -> {
                val value = (selection as app.dispatch.F_2).getValue() as F.r_2
                val state = extra as F.c_2
                val layoutValue = (state.d.f as E.J_2).getValue() as b7.d_2
                val itemProvider = E.f0_2(layoutValue, value)
                F.s_2(state, value, itemProvider)
            }
            // Always navigates to home. In EDIT mode it first writes the current time under
            // navigateToMyLoadsToken on the home entry, so every edit stores a fresh value under
            // that key; with no home entry the write is skipped but navigation still runs.
            8 -> {
                val mode = selection as CreateCargoMode
                val navController = extra as androidx.navigation.F_2
                if (mode == CreateCargoMode.EDIT) {
                    val homeEntry = CreateCargoScreenKt.findBackStackEntry(navController, "home")
                    if (homeEntry != null) {
                        homeEntry.g().c(System.currentTimeMillis(), "navigateToMyLoadsToken")
                    }
                }
                androidx.navigation.F_2.r(navController, "home")
                Unit
            }
            // Returns early without writing when Z0.L_2.b returns true for the b fields and the c
            // fields are equal, so passing a value equal to the current one leaves the state
            // untouched.
            10 -> {
                val newValue = selection as e1.w_2
                val state = extra as d0.a0_2
                val currentSelection = (state.getValue() as e1.w_2).b
                if (Z0.L_2.b(newValue.b, currentSelection)) {
                    val currentComposition = (state.getValue() as e1.w_2).c
                    if (newValue.c == currentComposition) {
                        return Unit
                    }
                }
                state.setValue(newValue)
                Unit
            }
            // With a textState, each function in c is applied in list order to a builder seeded
            // from b, and the result is written back to b and returned if non-null; with an empty
            // c, b is returned unchanged. A null textState or null text returns extra.
            11 -> {
                val textState = selection as J.O0_2?
                var text: Z0.g_2?
                if (textState != null) {
                    val transforms = textState.c
                    if (transforms.isEmpty()) {
                        text = textState.b
                    } else {
                        val builder = J.p0_2(textState.b)
                        val size = transforms.size
                        for (index in 0 until size) {
                            (transforms[index] as Function1<Any?, Any?>).invoke(builder)
                        }
                        text = builder.b
                    }
                    textState.b = text
                    if (text != null) {
                        return text
                    }
                }
                text = extra as Z0.g_2
                text
            }
            // The function's result is handed back through the shared ObjectRef rather than as the
            // return value, so the ref's owner reads it after invoke returns.
            12 -> {
                val result = (extra as Function0<*>).invoke()
                (selection as Ref.ObjectRef<Any?>).element = result
                Unit
            }
            // The coordinates from extra pass through selection's C and then the shaded f_2.U
            // before l1.j_2 builds the returned value.
            13 -> {
                val coordinates = (extra as Function0<*>).invoke() as M0.y_2
                val rounded = com.google.crypto.tink.shaded.protobuf.f_2.U((selection as Q.f_2).C(coordinates))
                l1.j_2(rounded)
            }
            14 -> {
                (selection as M.d_2).d.invoke(extra as M.g_2)
                Unit
            }
            // The request code is the text's hash, or 0 for null text, so texts with different
            // hashes get separate PendingIntents even when their intents match.
            15 -> {
                val classification = extra as TextClassification
                val text = classification.text
                val requestCode = text?.hashCode() ?: 0
                val intent = classification.intent
                val activity = PendingIntent.getActivity(selection as Context, requestCode, intent, 201326592)
                // On API 34 and above the send carries options built from
                // ActivityOptions.makeBasic() through O.r_2.f, and a CanceledException is only
                // logged; below 34 there is no catch, so that exception reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(O.r_2.f(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $activity error: $e")
                    }
                } else {
                    activity.send()
                }
                Unit
            }
            // The block is wrapped by U.l0_2 and handed with the scope and h7.w_2.UNDISPATCHED to
            // h7.x_2.x.
            16 -> {
                val suspendBlock = extra as O6.i
                val launchBlock = U.l0_2(suspendBlock as Function1<Any?, Any?>, null)
                h7.x_2.x(selection as CoroutineScope, null, h7.w_2.UNDISPATCHED, launchBlock, 1)
                Unit
            }
            // The result is two floats packed into one Long, x in the high 32 bits and y in the
            // low 32; every missing value on the way leads to the fixed value returned at the end
            // of the block.
            17 -> {
                val magnifierSize = ((extra as d0.a0_2).getValue() as l1.l_2).a
                val manager = selection as U.e0_2
                val position = manager.i()
                // falls back to the unspecified offset when no handle position can be computed
                val offset = run computeOffset@{
                    if (position != null) {
                        val text = manager.m()
                        if (text != null && text.n.length != 0) {
                            val handle = manager.q.getValue() as J.Q_2?
                            val mapping = if (handle == null) -1 else U.g0_2.`$SwitchMap$J$Q_2`[handle.ordinal]
                            if (mapping != -1) {
                                val rawOffset: Long
                                if (mapping != 1 && mapping != 2) {
                                    if (mapping != 3) {
                                        throw D2.c_2(0)
                                    }
                                    val range = manager.n().b
                                    Z0.L_2.c
                                    rawOffset = range and 0xffffffffL
                                } else {
                                    val range = manager.n().b
                                    Z0.L_2.c
                                    rawOffset = range shr 32
                                }
                                val charOffset = rawOffset.toInt()
                                val fieldState = manager.d
                                if (fieldState != null) {
                                    val layoutResult = fieldState.d()
                                    if (layoutResult != null) {
                                        val currentState = manager.d
                                        if (currentState != null) {
                                            val untransformed = currentState.a.a
                                            if (untransformed != null) {
                                                // The index comes from manager.b.q on the char
                                                // offset, passed to u5.a_2.B with the bounds 0 and
                                                // the untransformed text length, and picks the line
                                                // whose edges are read below.
                                                val index = u5.a_2.B(manager.b.q(charOffset), 0, untransformed.n.length)
                                                // x is the float whose raw bits sit in the high 32
                                                // bits of layoutResult.d for position.a.
                                                val x = Float.fromBits((layoutResult.d(position.a) shr 32).toInt())
                                                val layout = layoutResult.a
                                                val paragraph = layout.b
                                                val line = paragraph.d(index)
                                                val lineLeft = layout.d(line)
                                                val lineRight = layout.e(line)
                                                // The smaller and larger of the two edges are passed
                                                // so that u5.a_2.A gets them in order.
                                                val clampedX = u5.a_2.A(
                                                    x,
                                                    Math.min(lineLeft, lineRight),
                                                    Math.max(lineLeft, lineRight)
                                                )
                                                // An offset is built when l1.l_2.a matches
                                                // magnifierSize against 0L, or when x and clampedX
                                                // differ by no more than the high 32 bits of
                                                // magnifierSize, read as an Int and halved;
                                                // otherwise the fallback is used.
                                                if (l1.l_2.a(magnifierSize, 0L) ||
                                                    !(Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)
                                                ) {
                                                    val lineTop = paragraph.f(line)
                                                    // Midpoint between lineTop and the value from
                                                    // paragraph.b(line): for 20 and 40, centerY is (40 -
                                                    // 20) / 2 + 20 = 30.
                                                    val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                    // The mask on the low half stops the sign bit of a
                                                    // negative centerY from spilling into the high 32
                                                    // bits that hold x.
                                                    return@computeOffset (clampedX.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Also reached when the distance test above fails, not only when a lookup
                    // returns null or the text is empty.
                    9205357640488583168L
                }
                // The computed or fallback offset goes to v0.b_2, and its result is returned.
                v0.b_2(offset)
            }
            // Starts the a0.l1_2 block in the scope from extra only when sheetState.e.d returns
            // true for PartiallyExpanded; true is returned either way.
            18 -> {
                val sheetState = selection as SheetState
                if (sheetState.e.d.invoke(a0.f2_2.PartiallyExpanded) as Boolean) {
                    val expandBlock = a0.l1_2(sheetState, null)
                    h7.x_2.x(extra as CoroutineScope, null, null, expandBlock, 3)
                }
                true
            }
            // Acts only when the new SnackbarData differs from holder.a; it passes a C.g_2 wrapper
            // of the new data with holder.b to J6.t_2.m0, then calls s on holder.c's owner when
            // both are non-null. holder.a is not reassigned here.
            19 -> {
                val holder = extra as a0.s0_2
                val current = holder.a
                val newValue = selection as androidx.compose.material3.SnackbarData
                if (newValue != current) {
                    J6.t_2.m0(holder.b, C.g_2(23, newValue))
                    val scope = holder.c
                    if (scope != null) {
                        val owner = scope.a
                        if (owner != null) {
                            owner.s(scope, null)
                        }
                    }
                }
                Unit
            }
            // The state listener is always removed; the touch-exploration listener is removed only
            // when set, and the services listener only when set on API 33 or later, through
            // app.flow.Q_2.b.
            20 -> {
                val listener = selection as app.flow.U_2
                val manager = extra as AccessibilityManager
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.p
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.q
                    if (servicesListener != null) {
                        app.flow.Q_2.b(manager, servicesListener)
                    }
                }
                Unit
            }
            // The b0.v_2 block is handed to h7.x_2.x with the scope from selection, and true is
            // returned regardless.
            21 -> {
                val state = extra as a3_2
                val showBlock = b0.v_2(state, null)
                h7.x_2.x(selection as CoroutineScope, null, null, showBlock, 3)
                true
            }
            22 -> {
                // visits every occupied slot of the set
                val set = selection as p.H_2
                // Metadata packs one byte per slot, eight to a Long, so slot element positions are
                // the group index times 8 plus the byte position.
                val elements = set.b
                val metadata = set.a
                // Reading stops two Longs short of the array end; a metadata array shorter than 2
                // skips the loop entirely.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group before lastIndex reads all 8 bytes; at index ==
                            // lastIndex, (0).inv() is -1, ushr 31 gives 1, so only 7 are read and
                            // the loop then returns.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offsetInGroup in 0 until count) {
                                // Only bytes below 128 hold an element, and only those elements
                                // are passed to extra's A.
                                if ((0xffL and slot) < 128L) {
                                    val element = elements[(index shl 3) + offsetInGroup]
                                    (extra as d0.y_2).A(element)
                                }
                                // Shifting right by 8 lines up the next slot's byte for the test.
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (index == lastIndex) {
                            return Unit
                        }
                        index++
                    }
                }
                Unit
            }
            23 -> {
                val tracker = selection as e3.c_2
                val callback = extra as e3.a_2
                // Any Throwable from unregistering is passed to w5.d_2.v rather than escaping from
                // invoke.
                try {
                    tracker.a.unregisterNetworkCallback(callback)
                } catch (e: Throwable) {
                    w5.d_2.v(e)
                }
                Unit
            }
            // Branches 24 to 28 pass the two captured values to kotlinx.serialization helpers, in
            // the argument order each helper takes.
            24 -> SealedClassSerializer.c(selection as String, extra as SealedClassSerializer<*>)
            25 -> EnumSerializer.a(selection as EnumSerializer<*>, extra as String)
            26 -> ObjectSerializer.b(selection as String, extra as ObjectSerializer<*>)
            27 -> JsonNamesMapKt.a(selection as SerialDescriptor, extra as Json)
            28 -> JsonNamesMapKt.b(selection as SerialDescriptor, extra as JsonNamingStrategy)
            else -> {
                // locates the group or slot holding the target and collects the data found from there
                val composer = (selection as o0.b_2).m
                // Unless composer.C is true, the empty list is returned without reading the table.
                val inspecting = composer.C
                var result: Any? = emptyList<Any?>()
                if (inspecting) {
                    val table = composer.c
                    val reader = table.h()
                    var location: o0.g_2? = null
                    var group = 0
                    try {
                        search@ while (group < table.n) {
                            if (reader.l(group)) {
                                val groupObject = reader.n(group)
                                // Matching is by identity: the group object, or a F0_2 whose a
                                // field, must be extra itself, and a null slot index in the
                                // location records a match on the group object rather than on a
                                // data slot.
                                if (groupObject === extra || (groupObject as? app.dispatch.F0_2)?.a === extra) {
                                    location = o0.g_2(group, null)
                                    break@search
                                }
                            }
                            val groupInfo = reader.b
                            val dataStart = app.dispatch.M0_2.c(groupInfo, group)
                            val nextGroup = group + 1
                            // Slot count is the next group's data start, read from groupInfo at
                            // nextGroup * 5 + 4, or reader.e for the last group, minus this
                            // group's start; starts of 12 and 15 give 3 slots.
                            val slotCount = (if (nextGroup < reader.c) groupInfo[nextGroup * 5 + 4] else reader.e) - dataStart
                            for (slotIndex in 0 until slotCount) {
                                val data = reader.h(group, slotIndex)
                                if (data === extra || (data as? app.dispatch.F0_2)?.a === extra) {
                                    location = o0.g_2(group, slotIndex)
                                    break@search
                                }
                            }
                            group = nextGroup
                        }
                    } finally {
                        // Placed in finally so reader.c() runs when the scan breaks out, ends, or
                        // throws.
                        reader.c()
                    }
                    if (location != null) {
                        val groupIndex = location.a
                        val slotIndex = location.b
                        // composer.C is read again before the second reader opens, and if it is
                        // false the empty list stays in result.
                        if (composer.C) {
                            val dataReader = table.h()
                            try {
                                result = SlotReaderUtils.readSlots(dataReader, groupIndex, slotIndex)
                            } finally {
                                dataReader.c()
                            }
                        }
                        // The collected slots and composer.I() are passed to J6.n_2.E0, whose
                        // result is returned.
                        result = J6.n_2.E0(result as Collection<*>, composer.I() as Iterable<*>)
                    }
                }
                result
            }
        }
    }
}
