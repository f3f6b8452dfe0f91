/*
 * Adapts the send-OTP call to the one-argument form requestOtp expects: the phone is fixed at
 * construction, and the deviceId, possibly null, is given per call.
 */
package app.auth.flow

import com.bt.barex.data.remote.auth.model.OtpPhoneRequestDto
import com.bt.barex.data.repository.auth.AuthRepositoryImpl

internal class SendOtpRequest(
    private val repository: AuthRepositoryImpl,
    private val phone: String,
) {
    suspend operator fun invoke(deviceId: String?) =
        repository.authApi.sendOtp(
            OtpPhoneRequestDto(phoneNumber = phone, deviceId = deviceId),
        )
}
