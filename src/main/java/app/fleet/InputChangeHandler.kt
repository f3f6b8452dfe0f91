package app.fleet

import app.otp.SmsConsentEffectHolder

/**
 * Mode 0 stores the chosen truck type and moves on to the vehicle details step;
 * otherwise clears the flag in [inputState] and stores the new digits.
 */
class InputChangeHandler(
    private val inputState: d0.a0_2<Any?>,
    private val stepState: d0.a0_2<Any?>,
    private val label: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (label) {
            0 -> {
                // Mode 0 expects a String. Any other type throws ClassCastException here.
                val value = value as String
                inputState.value = value
                stepState.value = "vehicleDetails"
            }
            else -> {
                // Other modes expect a List. The flag in inputState is cleared before the list is
                // stored in stepState.
                val value = value as List<*>
                SmsConsentEffectHolder.setFlag(inputState, false)
                stepState.value = value
            }
        }
    }
}
