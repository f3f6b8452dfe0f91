/*
 * Bundles five captured values and an integer kind into one single-argument function. Each call to
 * invoke casts the captured slots and the argument to the types the chosen branch expects. The
 * branches register a permission observer on a lifecycle, relaunch a commodity search, draw a
 * caret line, fill a state object, step an animation frame, or submit a ten-character entry. Any
 * kind not matched explicitly, including 3 and 0, takes the submit branch, so a wrong kind or slot
 * type fails with a ClassCastException.
 */
package app.cargo.ui

import android.content.Context
import android.graphics.Paint
import android.webkit.WebView
import app.cargo2.NationalIdUpdateContinuation
import app.cities.DebouncedLoadTask
import app.cities.SearchLoadTask
import app.fleet.PermissionObserver
import app.ui.LifecycleObserverDisposable
import app.ui.NavArgumentSpec
import app.ui.components.UiHelpers
import app.web.PageChromeClient
import app.web.PageWebViewClient
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import com.bt.barex.feature.list.MyLoadsViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope

/**
 * One-argument callback whose behaviour is selected by [kind].
 */
class CargoRouteLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            // Builds a PermissionObserver over the context in second and the holders in third,
            // fourth and fifth, then adds it to the lifecycle in first; the returned disposable is
            // built with that same observer and owner.
            1 -> {
                val mutableState = fourth as d0.a0_2<Any?>
                val mutableState2 = fifth as d0.a0_2<Any?>
                val context = second as Context
                val mutableState3 = third as d0.a0_2<Any?>
                val permissionObserver = PermissionObserver(context, mutableState3, mutableState, mutableState2, 0)
                val lifecycleOwner = first as androidx.lifecycle.LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(permissionObserver)
                return LifecycleObserverDisposable(lifecycleOwner, 3, permissionObserver)
            }
            2 -> {
                val query = obj as String
                val jobState = second as d0.a0_2<Any?>
                // Any job stored by an earlier call is passed to d(null) before a new one is
                // stored, so each keystroke leaves at most one job recorded in second.
                val job = jobState.value as h7.a0_2?
                if (job != null) {
                    job.d(null)
                }
                val length = query.length
                val coroutineScope = first as CoroutineScope
                val getRoadCommoditiesUseCase = third as GetRoadCommoditiesUseCase
                val mutableState5 = fourth as d0.a0_2<Any?>
                val mutableState6 = fifth as d0.a0_2<Any?>
                // An empty query launches the debounced task. A one-character query launches
                // nothing and only clears the flag in fourth, leaving the old job reference in
                // place. Two or more characters, for example "ab", launch a search for "ab".
                if (length == 0) {
                    jobState.value = h7.x_2.x(coroutineScope, null, null, DebouncedLoadTask(getRoadCommoditiesUseCase, mutableState5, mutableState6, null), 3)
                } else if (query.length == 1) {
                    UiHelpers.updateFlag(mutableState5, false)
                } else {
                    jobState.value = h7.x_2.x(coroutineScope, null, null, SearchLoadTask(query, getRoadCommoditiesUseCase, mutableState5, mutableState6, null), 3)
                }
                return Unit
            }
            4 -> {
                val drawScope = obj as O0.L_2
                drawScope.a()
                val alpha = (first as S.k_2).c.g()
                // A zero alpha skips all drawing, and the branch still returns Unit.
                if (alpha != 0.0f) {
                    val selection = (third as e1.w_2).b
                    // The high 32 bits of the selection value are the offset passed to second.q;
                    // when fourth yields no layout, a zero rectangle is used instead.
                    val caretOffset = (second as e1.q_2).q((selection shr 32).toInt())
                    val layoutProxy = (fourth as J.f0_2).d()
                    val caretRect: v0.c_2 = if (layoutProxy != null) {
                        layoutProxy.a.c(caretOffset)
                    } else {
                        v0.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Thickness is floored and kept at least 1. For example, 2.7 gives 2 with a
                    // half of 1, and 0.4 gives 1 with a half of 0.5.
                    val thickness = floor(drawScope.t(J.v0_2.a)).coerceAtLeast(1.0f)
                    val halfThickness = thickness / 2
                    val left = caretRect.a + halfThickness
                    val canvasScope = drawScope.m
                    // Clamps x to [half, width − half], with the width read as a float from the
                    // high 32 bits of canvasScope.c(). This keeps the whole stroke inside the
                    // canvas. With thickness 1 and a clamped x of 10.3, the line lands at 10.5.
                    val clampedX = left
                        .coerceAtMost(Float.fromBits((canvasScope.c() shr 32).toInt()) - halfThickness)
                        .coerceAtLeast(halfThickness)
                    // Odd line widths are centred on a half pixel, even ones on a whole pixel
                    val lineX = if (thickness.toInt() % 2 == 1) {
                        floor(clampedX) + 0.5f
                    } else {
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    // Offsets packed as two float bit patterns: x in the high word, y in the low word
                    val start = (lineX.toRawBits().toLong() shl 32) or (caretRect.b.toRawBits().toLong() and 0xffffffffL)
                    // Start and end share the same x and take their y from the rectangle's b and d
                    // fields, which gives a vertical segment.
                    val end = (lineX.toRawBits().toLong() shl 32) or (caretRect.d.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.m.c
                    // The paint is created once and cached on canvasScope.p, so later draws reuse
                    // it. Each property below is written only when its current value differs.
                    var paint = canvasScope.p
                    if (paint == null) {
                        paint = w0.H_2.g()
                        paint.p(1)
                        canvasScope.p = paint
                    }
                    // A brush in fifth sets the colour using alpha and the canvas size. Without a
                    // brush, only the paint's own alpha is adjusted, compared on a 0–1 scale.
                    val brush = fifth as w0.n_2?
                    if (brush != null) {
                        brush.a(alpha, canvasScope.c(), paint)
                    } else if ((paint.b as Paint).alpha / 255.0f != alpha) {
                        paint.f(alpha)
                    }
                    if (paint.d != null) {
                        paint.i(null)
                    }
                    if (!w0.H_2.o(paint.a, 3)) {
                        paint.g(3)
                    }
                    val strokePaint = paint.b as Paint
                    if (strokePaint.strokeWidth != thickness) {
                        paint.o(thickness)
                    }
                    if (strokePaint.strokeMiter != 4.0f) {
                        (paint.b as Paint).strokeMiter = 4.0f
                    }
                    if (!w0.H_2.r(paint.c(), 0)) {
                        paint.m(0)
                    }
                    if (!w0.H_2.s(paint.d(), 0)) {
                        paint.n(0)
                    }
                    if (paint.e != null) {
                        paint.k(null)
                    }
                    if (!w0.H_2.q(if (strokePaint.isFilterBitmap) 1 else 0, 1)) {
                        paint.j(1)
                    }
                    // The draw call takes the cached paint with the stroke width, miter 4 and the
                    // other settings applied just above.
                    canvas.j(start, end, paint)
                }
                return Unit
            }
            // Copies the four captured values into state fields h, i, c and d. Fields e, f and g
            // come from the owner in second, or become null when that owner is absent.
            5 -> {
                val state = obj as S.u_2
                val owner = (second as S.e_2).a_3
                state.h = first as e1.w_2
                state.i = third as e1.k_2
                state.c = fourth as E4.i
                state.d = fifth as J.z_2
                state.e = owner?.B
                state.f = owner?.C
                state.g = if (owner != null) O0.f_2.i(owner, P0.z0_2.s) as P0.b1_2 else null
                return Unit
            }
            // Returns true only when a frame was obtained. When none is available, none of the
            // refs in second, third or fifth change.
            6 -> {
                val floatValue = obj as Float
                val animator = first as t2.a_2
                val frame = t2.a_2.f(animator.f as j7.e_2)
                if (frame != null) {
                    animator.g(frame)
                    val vectorRef = second as Ref.ObjectRef<Any?>
                    val combined = (vectorRef.element as w.X).a(frame)
                    vectorRef.element = combined
                    val converter = fourth as w.N0_2
                    // The converted value goes to the float ref in third. The boolean ref in fifth
                    // is set to the negation of w.W.a applied to its difference from the argument.
                    val value = converter.g(converter.e(combined.a))
                    (third as Ref.FloatRef).element = value
                    (fifth as Ref.BooleanRef).element = !w.W.a(value - floatValue)
                }
                return frame != null
            }
            else -> {
                val entered = obj as String
                val trimmed = entered.trim()
                // Only input that is exactly ten characters after trimming is submitted, so "
                // 1234567890 " passes and "123456789" is ignored.
                if (trimmed.length == 10) {
                    val submittingState = second as d0.a0_2<Any?>
                    // The flag in second is set to true before launching, so further calls made
                    // while it stays true start no second submission.
                    if (!(submittingState.value as Boolean)) {
                        submittingState.value = true
                        val resultState = fifth as d0.a0_2<Any?>
                        val viewModel = third as MyLoadsViewModel
                        val snackbar = fourth as h3.c_2
                        val task = NationalIdUpdateContinuation(viewModel, trimmed, snackbar, submittingState, resultState, null)
                        h7.x_2.x(first as CoroutineScope, null, null, task, 3)
                    }
                }
                return Unit
            }
        }
    }
}
