/*
 * Wraps an AlignmentLine so that two wrappers are equal, and hash alike, exactly when their lines
 * are equal; toString names the wrapped line.
 */
package app.ui

import androidx.compose.ui.layout.AlignmentLine

internal class AlignmentLineValue(val alignmentLine: AlignmentLine) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentLineValue) return false

        if (alignmentLine != other.alignmentLine) return false

        return true
    }

    override fun hashCode(): Int {
        return alignmentLine.hashCode()
    }

    override fun toString(): String {
        return "Value(alignmentLine=$alignmentLine)"
    }
}
