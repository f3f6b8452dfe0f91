// Stand-ins for foundation-text statics under R8's shrunk names, in their compiled default-arguments
// form (a set mask bit leaves that parameter at its default): e0_2(keyboardType, imeAction, mask) is
// KeyboardOptions, d0_2(mask, onDone) KeyboardActions, k_2.a/b BasicTextField over a TextFieldValue /
// a String; each hands on to the real API.
package J

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.ui4.unchecked

private fun keyboardType(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

/**
 * Any value not listed, including the -1 of ImeAction.Unspecified, gives ImeAction.Default here,
 * unlike the library, which keeps Unspecified apart from Default.
 */
private fun imeAction(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Default
}

/** KeyboardOptions(keyboardType = [keyboardType] (mask bit 2), imeAction = [imeAction] (bit 3)). */
fun e0_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardType(keyboardType),
    imeAction = if (mask and 8 != 0) ImeAction.Default else imeAction(imeAction),
)

/** KeyboardActions(onDone = [onDone]) (mask bit 0; the other actions stay unset). */
@Suppress("UNCHECKED_CAST")
fun d0_2(mask: Int, onDone: Function1<*, *>?): KeyboardActions =
    KeyboardActions(onDone = if (mask and 1 != 0 || onDone == null) null else onDone as KeyboardActionScope.() -> Unit)

object k_2 {
    /** BasicTextField(TextFieldValue, ...) in its compiled form; bit i of [default] leaves parameter i at its default. */
    @JvmStatic
    fun a(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
        interactionSource: Any?, cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        // onTextLayout (bit 12) and interactionSource (bit 13) are accepted but never passed on,
        // so BasicTextField keeps its own defaults for them whatever the caller gives.
        val block: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = unchecked(onValueChange),
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = if (given(4)) readOnly else false,
                textStyle = if (given(5) && textStyle != null) textStyle else TextStyle.Default,
                keyboardOptions = if (given(6) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
                keyboardActions = if (given(7) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                singleLine = if (given(8)) singleLine else false,
                maxLines = if (given(9)) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (given(10)) minLines else 1,
                visualTransformation = if (given(11) && visualTransformation != null) visualTransformation else VisualTransformation.None,
                cursorBrush = if (given(14) && cursorBrush != null) cursorBrush else SolidColor(Color.Black),
                decorationBox = if (given(15) && decorationBox != null) unchecked(decorationBox) else { inner -> inner() },
            )
        }
        // The [changed] and [changed1] flags are ignored and the block runs with 0, so Compose
        // compares each argument itself.
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    /** BasicTextField(String, ...) in its compiled form; bit i of [default] leaves parameter i at its default. */
    @JvmStatic
    fun b(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
        interactionSource: Any?, cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        // As in a, onTextLayout and interactionSource are dropped here, so the library's defaults
        // stand for both.
        val block: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = unchecked(onValueChange),
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = if (given(4)) readOnly else false,
                textStyle = if (given(5) && textStyle != null) textStyle else TextStyle.Default,
                keyboardOptions = if (given(6) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
                keyboardActions = if (given(7) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                singleLine = if (given(8)) singleLine else false,
                maxLines = if (given(9)) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (given(10)) minLines else 1,
                visualTransformation = if (given(11) && visualTransformation != null) visualTransformation else VisualTransformation.None,
                cursorBrush = if (given(14) && cursorBrush != null) cursorBrush else SolidColor(Color.Black),
                decorationBox = if (given(15) && decorationBox != null) unchecked(decorationBox) else { inner -> inner() },
            )
        }
        // As in a, the caller's changed flags are not handed on.
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
