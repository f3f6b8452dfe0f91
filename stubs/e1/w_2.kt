// Stand-in names for Compose text input's TextFieldValue under R8's shrunk name e1.w: the type, its
// compiled default-arguments constructor w_2(text, selection, mask) (mask bits 1 and 2 leave the
// selection and the composition at their defaults).
package e1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias w_2 = TextFieldValue

fun w_2(text: String, selection: Long, mask: Int): TextFieldValue =
    if (mask and 2 != 0) TextFieldValue(text) else TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))

