/*
 * Requests a fresh one-time code for an existing session and mirrors the outcome in the login view
 * model. It marks the state as loading, runs the resend flow on the repository's dispatcher, and
 * then either hands the returned session to the view model or logs the failure and shows its
 * message.
 */
package vehicleinfo.submit

import app.auth.flow.ResendOtpFlow
import app.result.Failure
import app.result.Success
import com.bt.barex.app.analytics.FirebaseAnalyticsManager
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel
import com.google.crypto.tink.shaded.protobuf.s0_2
import kotlinx.coroutines.withContext

suspend fun ResendOtpAction(
    sessionId: String,
    viewModel: LoginViewModel,
    phoneNumber: String
) {
    viewModel.uiState = viewModel.uiState.copy(
        loading = true,
        error = null
    )
    // The cast requires the use case's repository to be the concrete implementation, because its
    // dispatcher and the repository itself are passed to the flow.
    val repo = viewModel.resendOtpUseCase.repository as AuthRepositoryImpl
    when (val result = withContext(repo.dispatcher) { ResendOtpFlow(repo, sessionId) }) {
        is Success -> {
            val session = result.value
            (viewModel.analyticsManager as FirebaseAnalyticsManager).logEvent2("otp_resent_success", mapOf("phone_number" to phoneNumber))
            viewModel.handleOtpSession(session)
        }
        is Failure -> {
            (viewModel.analyticsManager as FirebaseAnalyticsManager).logError("error_otp_send_failed", s0_2.L(result.error), mapOf("phone_number" to phoneNumber))
            // Only this branch turns loading off; on success the state is left to
            // handleOtpSession.
            viewModel.uiState = viewModel.uiState.copy(
                loading = false,
                error = s0_2.L(result.error)
            )
        }
    }
}
