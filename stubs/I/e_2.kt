// Stand-in for foundation's RoundedCornerShapeKt under the shrunk name `I.e`: field a = CircleShape, a(size) = RoundedCornerShape(size.dp), c(...) = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the defaults mask; each hands on to the real shape.
package I

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size.dp); the compiled call passes dp as a float (the Kotlin callers write some as Int literals). */
    @JvmStatic fun a(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); a set mask bit leaves that corner at 0.dp. */
    @JvmStatic fun c(topStart: Number, topEnd: Number, bottomEnd: Number, bottomStart: Number, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.toFloat().dp,
            if (mask and 2 != 0) 0.dp else topEnd.toFloat().dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.toFloat().dp,
            if (mask and 8 != 0) 0.dp else bottomStart.toFloat().dp,
        )
}
