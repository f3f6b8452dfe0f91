/*
 * Runs a resend countdown by writing into three Compose states: resendSeconds (the total),
 * remainingSeconds and isFinished. Outside AuthErrorState it resets all three with isFinished
 * false. A null resendAvailableAt marks the countdown finished at once.
 */
package app.vehicle.ui

import vehicleinfo.submit.AuthErrorState
import vehicleinfo.submit.LoginUiState
import androidx.compose.runtime.MutableState
import java.time.Duration
import java.time.Instant
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun ResendCountdownCoroutine(
  coroutineScope: CoroutineScope,
  state: LoginUiState,
  resendSeconds: MutableState<Int?>,
  remainingSeconds: MutableState<Int>,
  isFinished: MutableState<Boolean>
) {
  if (state.step !is AuthErrorState) {
    resendSeconds.value = null
    remainingSeconds.value = 0
    isFinished.value = false
    return
  }

  val availableAt = state.resendAvailableAt
  if (availableAt == null) {
    resendSeconds.value = null
    remainingSeconds.value = 0
    isFinished.value = true
    return
  }

  var initialized = false

  // Ticks once per second until the resend deadline is reached.
  while(coroutineScope.isActive) {
    // Duration.seconds truncates, so 1.9 s left reads as 1; a deadline already past is clamped to
    // 0.
    val remaining = max(Duration.between(Instant.now(), availableAt).seconds.toInt(), 0)

    if (!initialized) {
      // Set only on the first tick: 45 s left stores 45, and an expired deadline stores 120.
      resendSeconds.value = remaining.takeIf { it > 0 } ?: 120
      initialized = true
    }

    remainingSeconds.value = remaining
    isFinished.value = remaining == 0

    if (remaining == 0) break
    delay(1_000)
  }
}
