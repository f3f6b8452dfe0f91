// Stand-in for the merged statics the decompiler named app.otp.SmsConsentEffectHolder (declared nowhere): setFlag writes a flag state.
package app.otp

import androidx.compose.runtime.MutableState

object SmsConsentEffectHolder {
    fun setFlag(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
