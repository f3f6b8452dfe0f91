/*
 * Forwards three-argument callbacks to a captured target, with an integer kind choosing the
 * branch. Each branch casts its arguments and its target to the types it needs, so a kind paired
 * with the wrong target throws ClassCastException. Kinds 1 and 3 measure and place a child and
 * return its layout result. Kind 2 updates a text selection and returns a Boolean, and the rest
 * return Unit after one call on the target.
 */
package app.cargo.ui2

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.bt.barex.feature.list.myloads.MyCargoDetailViewModel
import kotlin.math.max
import kotlin.math.min

class DispatchLambda(private val kind: Int, private val target: Any) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val cargoId = p1 as String
                val contactId = p2 as String
                val isConfirmed = p3 as Boolean
                (this.target as MyCargoDetailViewModel).setShipperConfirmation(cargoId, contactId, isConfirmed)
                return unit
            }
            1 -> {
                val context = p1 as MeasureScope
                val layout = p2 as Measurable
                val constraint = p3 as Constraints
                // target.f packs two ints: the high 32 bits give the minimum width and the low 32
                // bits the minimum height. Width 120 and height 50, inside constraints of 0..100
                // wide by 0..200 high, measure with minWidth 100 and minHeight 50.
                val size = (this.target as J.J0_2).f
                // Minimum size is the stored size, kept inside the incoming bounds
                val placeable = layout.measure(
                    constraint.copy(
                        minWidth = (size shr 32).toInt().coerceIn(constraint.minWidth, constraint.maxWidth),
                        minHeight = (size and 0xFFFFFFFFL).toInt().coerceIn(constraint.minHeight, constraint.maxHeight),
                    )
                )
                return context.layout(placeable.width, placeable.height, emptyMap(), A.p_2(placeable, 8))
            }
            2 -> {
                val start = p1 as Int
                val end = p2 as Int
                val isStart = p3 as Boolean
                val textFieldState = this.target as S.h_2
                // Unless isStart is true, both offsets are mapped through textFieldState.H.n.
                val newStart = if (isStart) start else textFieldState.H.n(start)
                val newEnd = if (isStart) end else textFieldState.H.n(end)
                // If G is false, or the range equals the current selection, false is returned and
                // nothing changes.
                if (textFieldState.G) {
                    val selection = textFieldState.D.selection
                    if (newStart != selection.start || newEnd != selection.end) {
                        // Both ends must lie in 0..text length; with a length of 5, the range 2..7
                        // resets the handle and returns false.
                        if (min(newStart, newEnd) >= 0 && max(newStart, newEnd) <= textFieldState.D.annotatedString.text.length) {
                            // A non-empty mapped range calls I.h(true); otherwise the handle is
                            // reset to HandleState.None.
                            if (!isStart && newStart != newEnd) {
                                textFieldState.I.h(true)
                            } else {
                                val handle = textFieldState.I
                                handle.t(false)
                                handle.q(HandleState.None)
                            }
                            // The new value keeps the annotated string, replaces only the
                            // selection and passes a null composition.
                            textFieldState.E.v.invoke(
                                TextFieldValue(
                                    textFieldState.D.annotatedString,
                                    TextRange(newStart, newEnd),
                                    null,
                                )
                            )
                            return true
                        } else {
                            val handle = textFieldState.I
                            handle.t(false)
                            handle.q(HandleState.None)
                        }
                    }
                }
                return false
            }
            3 -> {
                val context = p1 as MeasureScope
                val layout = p2 as Measurable
                val constraint = p3 as Constraints
                // An unspecified height counts as 0; otherwise it is rounded to pixels with the
                // scope's density.
                val height = (this.target as () -> Dp).invoke()
                val min = l1.b_2.f(
                    if (height != Dp.Unspecified) with(context) { height.roundToPx() } else 0,
                    constraint.value,
                )
                val placeable = layout.measure(constraint.copy(minHeight = min))
                return context.layout(placeable.width, placeable.height, emptyMap(), A.p_2(placeable, 14))
            }
            4 -> {
                val error = p1 as Throwable
                (this.target as d0.v0_2).invoke(error)
                return unit
            }
            5 -> {
                (this.target as p7.h_2).b()
                return unit
            }
            else -> {
                // Every kind above 5 lands here; only p2 is read, and its c goes to target.n.c.
                val change = p2 as I0.s_2
                (this.target as J.i0_2).n.c(change.c)
                return unit
            }
        }
    }
}
