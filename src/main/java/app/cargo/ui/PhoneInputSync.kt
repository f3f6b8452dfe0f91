/*
 * Syncs the phone text field with the draft's contactPhone: null becomes empty, a non-empty value
 * without a leading 0 gains one, and the field is replaced only when its text differs. For 123 the
 * field becomes 0123 with the cursor after the last character.
 */
package app.cargo.ui

import app.model.CreateCargoDraft

class PhoneInputSync(
    val phoneState: androidx.compose.runtime.State<*>,
    val phoneInputState: androidx.compose.runtime.MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<Any?>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        var canonicalPhone = (phoneState.value as CreateCargoDraft).contactPhone
        if (canonicalPhone == null) {
            canonicalPhone = ""
        }
        if (canonicalPhone.length > 0 && !canonicalPhone.startsWith("0", false)) {
            canonicalPhone = "0$canonicalPhone"
        }
        if ((phoneInputState.value as androidx.compose.ui.text.input.TextFieldValue).text != canonicalPhone) {
            val length = canonicalPhone.length
            phoneInputState.value = androidx.compose.ui.text.input.TextFieldValue(canonicalPhone, androidx.compose.ui.text.TextRange(length, length))
        }
    }
}
