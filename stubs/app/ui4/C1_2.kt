// Stand-in for material3's OutlinedTextField statics under the shrunk name `app.ui4.C1`: b = OutlinedTextField(value: String, ...), taking the compiled call's 23 arguments and defaults mask and handing on to the real material3 composable.
package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object C1_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
     * placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * interactionSource, shape, colors); bit i of [default] leaves parameter i at its default.
     */
    @JvmStatic
    fun b(
        value: String?, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        fun slot(bit: Int, lambda: Any?): (@Composable () -> Unit)? = if (given(bit) && lambda != null) unchecked(lambda) else null
        val block: @Composable () -> Unit = {
            OutlinedTextField(
                value = value ?: "",
                onValueChange = unchecked(onValueChange),
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = if (given(4)) readOnly else false,
                textStyle = if (given(5) && textStyle != null) textStyle else LocalTextStyle.current,
                label = slot(6, label),
                placeholder = slot(7, placeholder),
                leadingIcon = slot(8, leadingIcon),
                trailingIcon = slot(9, trailingIcon),
                prefix = slot(10, prefix),
                suffix = slot(11, suffix),
                supportingText = slot(12, supportingText),
                isError = if (given(13)) isError else false,
                visualTransformation = if (given(14) && visualTransformation != null) visualTransformation else VisualTransformation.None,
                keyboardOptions = if (given(15) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
                keyboardActions = if (given(16) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                singleLine = if (given(17)) singleLine else false,
                maxLines = if (given(18)) maxLines else if (given(17) && singleLine) 1 else Int.MAX_VALUE,
                minLines = if (given(19)) minLines else 1,
                interactionSource = if (given(20)) interactionSource else null,
                shape = if (given(21) && shape != null) shape else OutlinedTextFieldDefaults.shape,
                colors = if (given(22) && colors != null) colors else OutlinedTextFieldDefaults.colors(),
            )
        }
        // The changed, changed1 and changed2 flags are never read and the block is run with 0, so
        // OutlinedTextField has to compare each argument itself instead of using the stability
        // hints the compiled call carries in those flags.
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
