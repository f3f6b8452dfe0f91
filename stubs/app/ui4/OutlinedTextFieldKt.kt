// Stand-ins under the decompiler's names in app.ui4 for material3's outlined text field as compiled Java calls it (Java can't use typealiases):
// TextFieldColors carries the real colours; TextFieldDefaults.colors(18 packed colours, composer, changed) is OutlinedTextFieldDefaults.colors
// with the slots the national-code field (app/splash/ScreenContentLambda kind 1) fills (1-2 text, 6-7 border, 9 cursor, 11-12 placeholder; 0 = the default);
// OutlinedTextFieldKt.OutlinedTextField hands its arguments on (value, callback, modifier, style, placeholder, keyboard options, one line, shape, colours).
package app.ui4

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.account.ui.InfoRecord
import app.compose.lambda.ComposableLambda
import app.compose.shape.ButtonShape

class TextFieldColors(@JvmField val real: androidx.compose.material3.TextFieldColors)

object TextFieldDefaults {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(
        c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long,
        composer: Composer, changed: Int,
    ): TextFieldColors {
        fun color(v: Long) = if (v == 0L) Color.Unspecified else Color(v.toULong())
        var result: androidx.compose.material3.TextFieldColors? = null
        val block: @Composable () -> Unit = {
            result = OutlinedTextFieldDefaults.colors(
                focusedTextColor = color(c1), unfocusedTextColor = color(c2),
                focusedBorderColor = color(c6), unfocusedBorderColor = color(c7),
                cursorColor = color(c9),
                focusedPlaceholderColor = color(c11), unfocusedPlaceholderColor = color(c12),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
        return TextFieldColors(result!!)
    }
}

object OutlinedTextFieldKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OutlinedTextField(
        value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle, label: Any?, placeholder: ComposableLambda?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: InfoRecord,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: ButtonShape,
        colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        val block: @Composable () -> Unit = {
            androidx.compose.material3.OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                textStyle = textStyle,
                placeholder = placeholder?.let { unchecked<@Composable () -> Unit>(it.real) },
                keyboardOptions = keyboardOptions.real,
                singleLine = singleLine,
                shape = shape.real,
                colors = colors.real,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
