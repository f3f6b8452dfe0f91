/*
 * Pairs a kind-tagged helper type with unrelated static helpers. An instance's kind picks the
 * clock read by a() and the text of toString; its other interface methods do nothing or answer
 * false. The companion supplies sign-preserving piecewise-linear interpolation, a style built from
 * theme attributes, view-model provider and back-stack entry construction, typeface creation,
 * cursor-relative deletion that widens to whole x_2 spans, and helpers that install read observers
 * on n0 objects, undoing their field changes in finally blocks.
 */
package app.ui2

import X1.x_2
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import androidx.lifecycle.b0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.p_2
import androidx.lifecycle.q0_2
import androidx.navigation.NavControllerViewModel
import androidx.navigation.z_2
import app.model.AgreementStatus
import com.google.crypto.tink.shaded.protobuf.f0_2
import java.util.Arrays
import java.util.Locale
import java.util.UUID

// [kind] selects how [a] and [toString] behave.
open class ViewHelper(@JvmField val kind: Int) : i2.b_2, c5.a_2, k.m_2, M6.h_2 {

    /**
     * Kind 14 reads elapsedRealtime, which is monotonic since boot and keeps running through deep
     * sleep; every other kind reads wall-clock time, which jumps if the device clock is changed.
     */
    override fun a(): Long =
        when (kind) {
            14 -> SystemClock.elapsedRealtime()
            else -> System.currentTimeMillis()
        }

    override fun c(handle: k.h_2, flag: Boolean) {}

    override fun i(handle: k.h_2): Boolean = false

    open fun acceptsText(sequence: CharSequence): Boolean = false

    override fun toString(): String =
        when (kind) {
            26 -> "CompositionErrorContext"
            else -> super.toString()
        }

    companion object {
        @JvmField
        var instance: ViewHelper? = null

        // Piecewise-linear lookup of |value| in keys, mapped onto values and keeping the sign.
        @JvmStatic
        fun interpolate(value: Float, keys: FloatArray, values: FloatArray): Float {
            // Searching on the magnitude and multiplying by signum makes the result odd-symmetric:
            // f(-x) = -f(x).
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            // keys must be sorted ascending and non-empty (with none, lower and last are both -1
            // and keys[-1] throws); a miss returns -(insertion point) - 1, decoded below into
            // bracketing indices.
            var index = Arrays.binarySearch(keys, abs)
            val result: Float
            if (index >= 0) {
                result = signum * values[index]
            } else {
                // Example: keys [1, 2], values [10, 30], value -1.5: the search gives -2, index
                // becomes -1, upper 1, lower 0; t = 0.5, so (30-10)*0.5+10 = 20, signed -20.
                index++
                val upper = -index
                val lower = upper - 1
                val last = keys.size - 1
                var interpolated = 0.0f
                // Beyond the last key the result extrapolates along the line from the origin
                // through the last point, and value already carries its sign; value 4 with the
                // keys above gives 30/2*4 = 60.
                if (lower >= last) {
                    val lastKey = keys[keys.size - 1]
                    val lastValue = values[keys.size - 1]
                    if (lastKey != 0.0f) {
                        interpolated = lastValue / lastKey * value
                    }
                } else {
                    val keyEnd: Float
                    val valueEnd: Float
                    val keyStart: Float
                    val valueStart: Float
                    // Below the first key the segment starts at (0, 0): value 0.5 gives t = 0.5
                    // and 10*0.5 = 5.
                    if (lower == -1) {
                        keyEnd = keys[0]
                        valueEnd = values[0]
                        keyStart = 0.0f
                        valueStart = 0.0f
                    } else {
                        keyStart = keys[lower]
                        keyEnd = keys[upper]
                        valueStart = values[lower]
                        valueEnd = values[upper]
                    }
                    // Equal neighbouring keys force t to 0 instead of dividing by zero; the clamp
                    // keeps t within [0, 1].
                    interpolated = signum *
                        ((valueEnd - valueStart) *
                            Math.max(0.0f, Math.min(1.0f, if (keyStart == keyEnd) 0.0f else (abs - keyStart) / (keyEnd - keyStart))) +
                            valueStart)
                }
                result = interpolated
            }
            return result
        }

        @JvmStatic
        fun createCalendarItemStyle(context: Context, styleResId: Int): ViewHelper {
            G0.c_2.L(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val array = context.obtainStyledAttributes(styleResId, O5.a_2.l)
            // Indices 0, 2, 1 and 3 feed left, top, right and bottom in Rect order; absent
            // attributes read as 0.
            val left = array.getDimensionPixelOffset(0, 0)
            val top = array.getDimensionPixelOffset(2, 0)
            val right = array.getDimensionPixelOffset(1, 0)
            val bottom = array.getDimensionPixelOffset(3, 0)
            val rect = Rect(left, top, right, bottom)
            f0_2.O(context, array, 4)
            f0_2.O(context, array, 9)
            f0_2.O(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            g6.l_2.a(context, array.getResourceId(5, 0), array.getResourceId(6, 0), g6.a_2(0)).a()
            // Recycle comes after the last read, because a recycled TypedArray must not be touched
            // again.
            array.recycle()
            val style = ViewHelper(16)
            G0.c_2.M(rect.left)
            G0.c_2.M(rect.top)
            G0.c_2.M(rect.right)
            G0.c_2.M(rect.bottom)
            return style
        }

        // Bit 2 of mask replaces factory with the owner's default factory.
        @JvmStatic
        fun createViewModelProvider(owner: q0_2, factory: b0_2?, mask: Int): o0_2 {
            var providerFactory: l0_2? = factory
            // Example: mask 3 has the 2 bit set, so owner.c() or k2.b_2.a replaces factory; with
            // mask 1 factory is kept, and a null one then fails at the !! below.
            if ((mask and 2) != 0) {
                providerFactory =
                    if (owner is androidx.lifecycle.k_2) {
                        owner.c()
                    } else {
                        k2.b_2.a
                    }
            }
            // Extras come from owner.d() when the owner is an androidx.lifecycle.k_2, else from
            // i2.a_2.b, whatever the mask.
            val creationExtras: i2.c_2 =
                if (owner is androidx.lifecycle.k_2) {
                    owner.d()
                } else {
                    i2.a_2.b
                }
            return o0_2(owner.f(), providerFactory!!, creationExtras)
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: z_2,
            arguments: Bundle?,
            hostLifecycleState: p_2,
            viewModel: NavControllerViewModel?
        ): androidx.navigation.k_2 {
            // A random UUID string gives every entry a distinct id, even when all other arguments
            // are identical.
            val id = UUID.randomUUID().toString()
            return androidx.navigation.k_2(context, destination, arguments, hostLifecycleState, viewModel, id, null)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: d1.z_2, style: Int): Typeface {
            // Shortcut taken only when d1.v_2.a(style, 0) holds, weight is d1.z_2.r and the family
            // name is null or empty.
            if (d1.v_2.a(style, 0) && weight == d1.z_2.r && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // The Typeface.create(Typeface, int, boolean) overload, present from API level 28,
            // takes weight.m as the weight and the d1.v_2.a(style, 1) result as the italic flag;
            // an empty family name that misses the shortcut still goes to Typeface.create("", 0).
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                weight.m,
                d1.v_2.a(style, 1)
            )
        }

        @JvmStatic
        fun createTypefaceFromStyle(familyName: String?, weight: d1.z_2, style: Int): Typeface {
            if (d1.v_2.a(style, 0) && weight == d1.z_2.r && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // Unlike createTypeface, the style int comes from d_2.h0(weight, style), and an empty
            // family name takes the defaultFromStyle path instead of Typeface.create.
            val typefaceStyle = com.google.crypto.tink.shaded.protobuf.d_2.h0(weight, style)
            return if (familyName != null && familyName.length != 0) {
                Typeface.create(familyName, typefaceStyle)
            } else {
                Typeface.defaultFromStyle(typefaceStyle)
            }
        }

        @JvmStatic
        fun currentSnapshot(): n0.f_2? =
            n0.l_2.b.o() as n0.f_2?

        // Deletes around the cursor; an emoji span touching the range is deleted whole.
        @JvmStatic
        fun deleteSurroundingText(
            connection: Z1.b_2,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // True only after an actual deletion, which needs at least one x_2 span in the
            // computed range; without one nothing is removed.
            var deleted = false
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed cursor is handled; an active selection or a missing cursor (-1)
                // returns false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var end: Int
                    if (inCodePoints) {
                        // Walks back over code points; -1 marks an unpaired surrogate.
                        var remaining = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        run backward@{
                            // Counting stops at remaining 0 with selectionStart on the first char
                            // to delete; a surrogate pair counts once, when both halves have been
                            // seen.
                            if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                                var pendingLowSurrogate = false
                                // Example: "a" then an emoji (two chars), cursor 3, beforeLength
                                // 1: index 2 is a low surrogate (pending), index 1 its high half,
                                // remaining reaches 0 and selectionStart stays 1, so both emoji
                                // chars are covered.
                                while (true) {
                                    if (remaining == 0) {
                                        return@backward
                                    }
                                    selectionStart--
                                    if (selectionStart < 0) {
                                        if (pendingLowSurrogate) {
                                            break
                                        }
                                        selectionStart = 0
                                        return@backward
                                    }
                                    val charAt = editable[selectionStart]
                                    // Walking backward a pair shows low then high, so a high
                                    // surrogate met first or a low not followed by a high breaks
                                    // out as malformed.
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break
                                        }
                                        remaining--
                                        pendingLowSurrogate = false
                                    } else if (!Character.isSurrogate(charAt)) {
                                        remaining--
                                    } else if (Character.isHighSurrogate(charAt)) {
                                        break
                                    } else {
                                        pendingLowSurrogate = true
                                    }
                                }
                            }
                            selectionStart = -1
                        }
                        // Walks forward over code points; -1 marks an unpaired surrogate.
                        var remainingAfter = Math.max(afterLength, 0)
                        end = editable.length
                        run forward@{
                            // Mirror of the backward walk: end starts as the length bound, then
                            // becomes the range end, or -1 after a break.
                            if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                                var pendingHighSurrogate = false
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd
                                        return@forward
                                    }
                                    if (selectionEnd >= end) {
                                        if (pendingHighSurrogate) {
                                            break
                                        }
                                        return@forward
                                    }
                                    val charAt = editable[selectionEnd]
                                    // Walking forward a pair shows high then low; selectionEnd
                                    // passes the high half at once, and the pair counts when its
                                    // low half follows.
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break
                                        }
                                        remainingAfter--
                                        selectionEnd++
                                        pendingHighSurrogate = false
                                    } else if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--
                                        selectionEnd++
                                    } else if (Character.isLowSurrogate(charAt)) {
                                        break
                                    } else {
                                        selectionEnd++
                                        pendingHighSurrogate = true
                                    }
                                }
                            }
                            end = -1
                        }
                        // An unpaired surrogate on either side aborts before anything is deleted.
                        if (selectionStart == -1 || end == -1) {
                            return deleted
                        }
                    } else {
                        // Char-unit mode only clamps: cursor 5 with beforeLength 10 starts at 0;
                        // surrogates are not checked here.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Every span found pushes start down and end up through min and max, so the
                    // range only grows.
                    val spans = editable.getSpans(selectionStart, end, x_2::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            selectionStart = Math.min(spanStart, selectionStart)
                            end = Math.max(spanEnd, end)
                        }
                        val deleteStart = Math.max(selectionStart, 0)
                        val deleteEnd = Math.min(end, editable.length)
                        connection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        connection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }

        @JvmStatic
        fun enterUnobservedSnapshot(snapshot: n0.f_2?): n0.f_2 {
            // Reused in place when its t (or, for y_2, its i) equals l0.e_2.b(), with r (or h)
            // cleared; anything else, null included, gets a new object from n0.l_2.h whose j()
            // runs before it is returned.
            if (snapshot is n0.x_2) {
                if (snapshot.t == l0.e_2.b()) {
                    snapshot.r = null
                    return snapshot
                }
            }
            if (snapshot is n0.y_2) {
                if (snapshot.i == l0.e_2.b()) {
                    snapshot.h = null
                    return snapshot
                }
            }
            val nested = n0.l_2.h(snapshot, null, false)
            nested.j()
            return nested
        }

        @JvmStatic
        fun withSnapshot(block: V6.a_2, readObserver: V6.c_2?): Any? {
            // With no observer the block runs directly and nothing is created or changed.
            if (readObserver == null) {
                return block.invoke()
            }
            val snapshot = n0.l_2.b.o() as n0.f_2?
            if (snapshot is n0.x_2) {
                if (snapshot.t == l0.e_2.b()) {
                    val previousRead = snapshot.r
                    val previousWrite = snapshot.s
                    try {
                        snapshot.r = n0.l_2.l(readObserver, previousRead, true)
                        snapshot.s = n0.l_2.b(null, previousWrite)
                        return block.invoke()
                    } finally {
                        snapshot.r = previousRead
                        snapshot.s = previousWrite
                    }
                }
            }
            val nested: n0.f_2
            // A non-null snapshot that is not a b_2 derives the nested object through
            // u(readObserver); null or a b_2 gets a new x_2 instead.
            if (snapshot != null && snapshot !is n0.b_2) {
                if (readObserver == null) {
                    return block.invoke()
                }
                nested = snapshot.u(readObserver)
            } else {
                nested = n0.x_2(snapshot as? n0.b_2, readObserver, null, true, false)
            }
            // The value j() returns goes back to n0.f_2.q in the inner finally, then nested.c()
            // runs in the outer one, so both happen in that order even when block throws.
            return try {
                val previous = nested.j()
                try {
                    block.invoke()
                } finally {
                    n0.f_2.q(previous)
                }
            } finally {
                nested.c()
            }
        }

        @JvmStatic
        fun setObserver(previous: n0.f_2?, snapshot: n0.f_2, readObserver: V6.c_2?) {
            // Identity decides: the same object gets readObserver written back into r or h, and a
            // same object of any other type throws.
            if (previous === snapshot) {
                if (previous is n0.x_2) {
                    previous.r = readObserver
                } else {
                    if (previous !is n0.y_2) {
                        throw IllegalStateException("Non-transparent snapshot was reused: $previous")
                    }
                    previous.h = readObserver
                }
            } else {
                // Different objects: q(previous) runs first, then snapshot.c(), matching the
                // finally order in withSnapshot.
                n0.f_2.q(previous)
                snapshot.c()
            }
        }
    }
}
