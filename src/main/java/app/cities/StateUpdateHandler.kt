/*
 * Serves as a single callback type for text-field handlers. Most kinds write the incoming value
 * into the held MutableState and forward it to next. The default kind instead reads a
 * TextLayoutResult stored in that state to turn a tap Offset into a character offset. A kind-4
 * handler and a default-kind handler sharing one MutableState therefore work together: one records
 * the layout and the other reads it.
 */
package app.cities

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

// Kinds 0-3 store edited text and forward it, kind 4 stores the text layout,
// any other kind maps a tap position to a character offset.
class StateUpdateHandler(
    private val next: (Any?) -> Unit,
    private val mutableState: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Takes the same arguments with the state and callback positions swapped.
     */
    constructor(
        mutableState: MutableState<Any?>,
        next: (Any?) -> Unit,
        kind: Int
    ) : this(next, mutableState, kind)

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val value = param as String
                mutableState.value = value
                next.invoke(value)
            }
            1 -> {
                val value = param as String
                mutableState.value = value
                next.invoke(value)
            }
            2 -> {
                val value = param as String
                mutableState.value = value
                next.invoke(value)
            }
            3 -> {
                val value = param as String
                mutableState.value = value
                next.invoke(value)
            }
            4 -> {
                val value = param as TextLayoutResult?
                mutableState.value = value
                next.invoke(value)
            }
            else -> {
                val offset = param as Offset
                // The state must hold a TextLayoutResult or null, or this cast throws; a tap that
                // arrives before any layout is stored is ignored.
                val currentState = mutableState.value as TextLayoutResult?
                if (currentState != null) {
                    next.invoke(currentState.multiParagraph.getOffsetForPosition(offset))
                }
            }
        }
    }
}
