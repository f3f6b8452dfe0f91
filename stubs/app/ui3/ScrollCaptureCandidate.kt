// Stand-in for Compose's file-private ScrollCaptureCandidate (androidx.compose.ui.scrollcapture), which ScreenComposables.traverseSemanticsNodes reports.
package app.ui3

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

class ScrollCaptureCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates
)
