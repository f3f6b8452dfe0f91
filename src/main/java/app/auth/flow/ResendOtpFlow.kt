package app.auth.flow

import com.bt.barex.data.repository.auth.AuthRepositoryImpl

internal class ResendOtpFlow(
    private val repository: AuthRepositoryImpl,
    phone: String,
) {
    /**
     * Normalized once here, so every resend sends the same phone string.
     */
    private val phone = with(repository) { phone.extractDigits() }

    suspend operator fun invoke() = run {
        val operation = repository.appendRandomSuffix("resendOtp")
        repository.deviceStorage.getDeviceId()
        // requestOtp supplies the deviceId argument (null on its last try) when it calls the request reference.
        repository.requestOtp(
            tag = "resend-otp",
            operation = operation,
            request = ResendOtpRequest(repository, phone)::invoke,
        )
    }
}
