/*
 * Exposes a constraints value packed into a Long, together with a density, as a box scope. The
 * maximum width and height are read from the packed value and converted from pixels to dp when
 * that axis is bounded, and are reported as positive infinity when it is not. Equality compares
 * the density and then the constraints through ConstraintsOps.equalTo, and toString prints the
 * constraints through ConstraintsOps.describe.
 */
package app.ui

import measure.DensityScope
import unit.ConstraintsOps

class BoxWithConstraintsScopeImpl(
    val density: DensityScope,
    val constraints: Long
) : ConstrainedBoxScope {
    /**
     * Callers must expect Float.POSITIVE_INFINITY for an unbounded axis, so any arithmetic on the
     * result has to handle infinity rather than a finite dp value.
     */
    fun getMaxWidth(): Float {
        return if (ConstraintsOps.hasBoundedWidth(constraints)) {
            val rawWidth = ConstraintsOps.maxWidth(constraints)
            density.pxToDp(rawWidth)
        } else {
            Float.POSITIVE_INFINITY
        }
    }

    fun getMaxHeight(): Float {
        return if (ConstraintsOps.hasBoundedHeight(constraints)) {
            val rawHeight = ConstraintsOps.maxHeight(constraints)
            density.pxToDp(rawHeight)
        } else {
            Float.POSITIVE_INFINITY
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BoxWithConstraintsScopeImpl) {
            return false
        }

        if (density != other.density) {
            return false
        }

        if (!ConstraintsOps.equalTo(constraints, other.constraints)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        val constraintsString = ConstraintsOps.describe(constraints)
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraintsString)"
    }
}
