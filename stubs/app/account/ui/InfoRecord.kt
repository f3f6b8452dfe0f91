// Stand-in under the decompiler's name `app.account.ui.InfoRecord` for foundation's KeyboardOptions as the compiled national-code field builds it: (keyboardType, imeAction, default mask); a set mask bit leaves that option at its default (KeyboardType 1..9 Text..Decimal, ImeAction 0..7 None..Done as Compose packs them).
package app.account.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class InfoRecord(keyboardType: Int, imeAction: Int, default: Int) {
    @JvmField val real: KeyboardOptions = KeyboardOptions(
        keyboardType = if (default and 4 == 0) KEYBOARD_TYPES[keyboardType - 1] else KeyboardType.Unspecified,
        imeAction = if (default and 8 == 0) IME_ACTIONS[imeAction] else ImeAction.Unspecified,
    )

    private companion object {
        val KEYBOARD_TYPES = listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
            KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)
        val IME_ACTIONS = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)
    }
}
