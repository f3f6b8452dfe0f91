/*
 * Checks an entered one-time code and chooses where the login flow goes next. It clears earlier
 * feedback, runs the verify flow on the repository's dispatcher, and on success lets the view
 * model record the result before calling onNavigate.
 */
package vehicleinfo.submit

import app.auth.flow.VerifyOtpFlow
import app.result.Failure
import app.result.Success
import com.bt.barex.app.analytics.FirebaseAnalyticsManager
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel
import com.google.crypto.tink.shaded.protobuf.s0_2
import kotlinx.coroutines.withContext

suspend fun VerifyOtpAction(
    viewModel: LoginViewModel,
    sessionId: String,
    otpCode: String,
    phoneNumber: String,
    onNavigate: (LoginDestination) -> Unit
) {
    // Resetting verificationStatus keeps a status from an earlier attempt from showing while this
    // one runs.
    viewModel.uiState = viewModel.uiState.copy(
        loading = true,
        error = null,
        infoMessage = null,
        verificationStatus = null
    )
    val repo = viewModel.verifyOtpUseCase.repository as AuthRepositoryImpl
    when (val result = withContext(repo.dispatcher) { VerifyOtpFlow(repo, sessionId, otpCode) }) {
        is Success -> {
            val payload = result.value
            // This runs before onNavigate, so whatever state it sets is already in place when
            // navigation starts.
            viewModel.handleVerifySuccess(payload, phoneNumber)
            // Users without a national id still have to verify their identity
            val next = when {
                // For example, hasNationalId = false leads to IDENTITY_VERIFICATION, and true
                // leads to LIST.
                !payload.hasNationalId -> LoginDestination.IDENTITY_VERIFICATION
                else -> LoginDestination.LIST
            }
            onNavigate(next)
        }
        is Failure -> {
            (viewModel.analyticsManager as FirebaseAnalyticsManager).logError("error_otp_verify_failed", s0_2.L(result.error), mapOf("phone_number" to phoneNumber))
            // A failure never navigates; the user stays on the code screen with only the error
            // message.
            viewModel.uiState = viewModel.uiState.copy(
                loading = false,
                error = s0_2.L(result.error),
                infoMessage = null,
                verificationStatus = null
            )
        }
    }
}
