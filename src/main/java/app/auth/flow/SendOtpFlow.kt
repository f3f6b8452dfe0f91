package app.auth.flow

import com.bt.barex.data.repository.auth.AuthRepositoryImpl

internal class SendOtpFlow(
    private val repository: AuthRepositoryImpl,
    phone: String,
) {
    /**
     * Normalized once here, so every call sends the same phone string.
     */
    private val phone = with(repository) { phone.extractDigits() }

    suspend operator fun invoke() = run {
        val operation = repository.appendRandomSuffix("sendOtp")
        repository.deviceStorage.getDeviceId()
        // requestOtp supplies the deviceId argument (null on its last try) when it calls the request reference.
        repository.requestOtp(
            tag = "request-otp",
            operation = operation,
            request = SendOtpRequest(repository, phone)::invoke,
        )
    }
}
