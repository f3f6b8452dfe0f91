/*
 * Sends the first one-time code for a session and records the result in the login view model. It
 * shares the resend action's shape: set loading, run the send flow on the repository's dispatcher,
 * then pass the session on or show the error.
 */
package vehicleinfo.submit

import app.auth.flow.SendOtpFlow
import app.result.Failure
import app.result.Success
import com.bt.barex.app.analytics.FirebaseAnalyticsManager
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel
import com.google.crypto.tink.shaded.protobuf.s0_2
import kotlinx.coroutines.withContext

suspend fun SendOtpAction(
    sessionId: String,
    viewModel: LoginViewModel,
    phoneNumber: String
) {
    // infoMessage is cleared as well, so an earlier notice is not shown during the new request.
    viewModel.uiState = viewModel.uiState.copy(
        loading = true,
        error = null,
        infoMessage = null
    )
    val repo = viewModel.sendOtpUseCase.repository as AuthRepositoryImpl
    // The suspend call returns here when withContext finishes, so the UI state updates below run
    // back on the caller's context.
    when (val result = withContext(repo.dispatcher) { SendOtpFlow(repo, sessionId) }) {
        is Success -> {
            val session = result.value
            (viewModel.analyticsManager as FirebaseAnalyticsManager).logEvent2("otp_sent_success", mapOf("phone_number" to phoneNumber))
            viewModel.handleOtpSession(session)
        }
        is Failure -> {
            (viewModel.analyticsManager as FirebaseAnalyticsManager).logError("error_otp_send_failed", s0_2.L(result.error), mapOf("phone_number" to phoneNumber))
            // The same converted error text goes to analytics and to the screen.
            viewModel.uiState = viewModel.uiState.copy(
                loading = false,
                error = s0_2.L(result.error)
            )
        }
    }
}
