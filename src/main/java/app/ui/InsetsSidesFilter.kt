/*
 * Wraps an insets source and reports only the sides whose bits are set in sides, returning 0 for
 * every other side. Top and bottom use the fixed bits 0x10 and 0x20. Start and end choose their
 * bit from the layout direction, so the same mask can keep a different physical side in Ltr than
 * in Rtl. Equality and hashing take both the wrapped source and the mask into account.
 */
package app.ui

import ui.unit.Density
import ui.unit.LayoutDirection

/**
 * This allows you to remove one or more sides from a [MidaRexRequest]. */
class InsetsSidesFilter(val insets: InsetsSource, val sides: Int) : MidaRexRequest {

    override fun getStart(density: Density, layoutDirection: LayoutDirection): Int {
        // Start checks bit 4 in Ltr and bit 1 otherwise. For example, sides = 0x14 in Ltr keeps
        // start and top, so getEnd and getBottom return 0.
        val sidesStart = if (layoutDirection == LayoutDirection.Ltr) 4 else 1
        if ((sides and sidesStart) != 0) {
            return insets.getStart(density, layoutDirection)
        } else return 0
    }

    override fun getTop(density: Density): Int {
        if ((sides and 0x10) != 0) {
            return insets.getTop(density)
        } else return 0
    }

    override fun getEnd(density: Density, layoutDirection: LayoutDirection): Int {
        // End checks bit 8 in Ltr and bit 2 otherwise.
        val sidesEnd = if (layoutDirection == LayoutDirection.Ltr) 8 else 2
        if ((sides and sidesEnd) != 0) {
            return insets.getEnd(density, layoutDirection)
        } else return 0
    }

    override fun getBottom(density: Density): Int {
        if ((sides and 0x20) != 0) {
            return insets.getBottom(density)
        } else return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsSidesFilter) return false

        return insets == other.insets && sides == other.sides
    }

    override fun hashCode(): Int {
        // Hashing combines the same two fields that equals compares, so equal filters hash alike.
        return 31 * insets.hashCode() + sides.hashCode()
    }

    override fun toString(): String {
        val result = StringBuilder("(")
        result.append(insets)
        result.append(" only ")
        result.append("WindowInsetsSides(")
        val sideList = StringBuilder()
        // A side name is appended only when every bit of its constant is set in sides. The names
        // follow a fixed order regardless of layout direction.
        if ((sides and SpacerLayout.START) == SpacerLayout.START) {
            SpacerLayout.appendSideName(sideList, "Start")
        }
        if ((sides and SpacerLayout.LEFT) == SpacerLayout.LEFT) {
            SpacerLayout.appendSideName(sideList, "Left")
        }
        if ((sides and 0x10) == 0x10) {
            SpacerLayout.appendSideName(sideList, "Top")
        }
        if ((sides and SpacerLayout.END) == SpacerLayout.END) {
            SpacerLayout.appendSideName(sideList, "End")
        }
        if ((sides and SpacerLayout.RIGHT) == SpacerLayout.RIGHT) {
            SpacerLayout.appendSideName(sideList, "Right")
        }
        if ((sides and 0x20) == 0x20) {
            SpacerLayout.appendSideName(sideList, "Bottom")
        }
        result.append(sideList)
        result.append(")")
        result.append(")")
        return result.toString()
    }
}
