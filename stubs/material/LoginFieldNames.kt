// Stand-ins under the decompiler's names in `material` that the log-in phone field (app/vehicle/ui/LoginFormComposable,
// case 0) calls and no file declares: TextLocals.textStyle is material3's LocalTextStyle; FieldDefaults.colors is
// OutlinedTextFieldDefaults.colors in the same compiled form (18 packed colours, composer, changed) as app.ui4.TextFieldDefaults,
// which it hands on to; TextFields.outlinedTextField is material3's OutlinedTextField over a String in compiled form (bit i of
// the last word leaves argument i at its default), handed on with the real keyboard options, shape and colours those carry.
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.account.ui.InfoRecord
import app.compose.shape.ButtonShape
import app.ui4.TextFieldColors
import app.ui4.unchecked

object TextLocals {
    @JvmField val textStyle = LocalTextStyle
}

object FieldDefaults {
    @JvmField val instance = FieldDefaults

    @JvmStatic
    fun colors(
        c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long,
        composer: Composer, changed: Int,
    ): TextFieldColors = app.ui4.TextFieldDefaults.colors(
        c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, composer, changed,
    )
}

object TextFields {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun outlinedTextField(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle, label: Any?, placeholder: ComposableLambda?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: InfoRecord,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: ButtonShape,
        colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = if (given(4)) readOnly else false,
                textStyle = textStyle,
                placeholder = placeholder?.let { unchecked<@Composable () -> Unit>(it) },
                isError = if (given(13)) isError else false,
                keyboardOptions = keyboardOptions.real,
                singleLine = if (given(17)) singleLine else false,
                shape = shape.real,
                colors = colors.real,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
