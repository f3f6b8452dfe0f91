/*
 * Drives a phone-number OTP login. The phone is kept in uiState, sendOtp or resendOtp requests a
 * code and moves the step to CodeEntry, and verifyOtp checks the code, stores the token and phone,
 * reports analytics and hands the status to the caller. Each request runs in viewModelScope and
 * sets loading, which is cleared on success or failure, with failure text copied into error.
 * editPhoneStep returns to PhoneEntry and drops the session timing. Every request reads the phone
 * from uiState, so onPhoneChanged or login must set it first.
 */
package com.bt.barex.feature.auth.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.domain.usecase.auth.ResendOtpUseCase
import com.bt.barex.domain.usecase.auth.SaveAuthTokenUseCase
import com.bt.barex.domain.usecase.auth.SendOtpUseCase
import com.bt.barex.domain.usecase.auth.VerifyOtpUseCase
import com.google.crypto.tink.shaded.protobuf.ArrayDecoders
import analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.OtpSession
import app.model.VerifyOtpPayload
import vehicleinfo.submit.LoginStep
import vehicleinfo.submit.LoginUiState

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val sendOtpUseCase: SendOtpUseCase,
    private val resendOtpUseCase: ResendOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val saveAuthTokenUseCase: SaveAuthTokenUseCase,
    private val tokenStorage: TokenStorage,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    // Observable UI state
    var uiState by mutableStateOf(LoginUiState())
        private set


    fun login(phone: String, s: String, onSuccess: () -> Unit = {}) {
        // The phone is stored before sendOtp runs, so the request reads the new number.
        onPhoneChanged(phone)
        sendOtp()
    }



    /** User typed phone number */
    fun onPhoneChanged(v: String) {
        uiState = uiState.copy(phone = v)
    }

    /** Send initial OTP */
    fun sendOtp() {
        // The phone is captured before launching, so edits made while the request runs do not
        // change which number is sent.
        val currentPhone = uiState.phone
        val maskedPhone = ArrayDecoders.maskPhoneNumber(currentPhone)
        viewModelScope.launch {
            // Clearing error and infoMessage here stops a message from an earlier attempt from
            // staying on screen during loading.
            uiState = uiState.copy(
                loading = true,
                error = null,
                infoMessage = null
            )

            // On failure the step is left unchanged, so a failed send keeps the user on the
            // current screen with only error set.
            sendOtpUseCase(currentPhone)
                .onSuccess { session ->
                    handleOtpSession(session)
                }
                .onFailure { error ->
                    uiState = uiState.copy(
                        loading = false,
                        error = error.message,
                        infoMessage = null
                    )
                }
        }
    }

    /** Resend OTP */
    fun resendOtp() {
        val currentPhone = uiState.phone
        val maskedPhone = ArrayDecoders.maskPhoneNumber(currentPhone)
        viewModelScope.launch {
            uiState = uiState.copy(
                loading = true,
                error = null,
                infoMessage = null
            )

            // This follows the same state flow as sendOtp, and a new session overwrites the expiry
            // and resend times.
            resendOtpUseCase(currentPhone)
                .onSuccess { session ->
                    handleOtpSession(session)
                }
                .onFailure { error ->
                    uiState = uiState.copy(
                        loading = false,
                        error = error.message,
                        infoMessage = null
                    )
                }
        }
    }

    /** Verify the OTP entered by the user */
    fun verifyOtp(code: String, onSuccess: (String?) -> Unit) {
        val currentPhone = uiState.phone
        // The value from maskPhoneNumber is computed before launching and is later used for the
        // analytics user id, property and event.
        val maskedPhone = ArrayDecoders.maskPhoneNumber(currentPhone)
        viewModelScope.launch {
            uiState = uiState.copy(
                loading = true,
                error = null,
                infoMessage = null
            )

            // handleVerifySuccess suspends until the token is saved and state is updated, so
            // onSuccess only runs after that work finishes.
            verifyOtpUseCase(currentPhone, code)
                .onSuccess { payload ->
                    handleVerifySuccess(payload, maskedPhone)
                    onSuccess(payload.status)
                }
                .onFailure { error ->
                    // دمج رسالة الأخطاء الخاصة بـ OTP إلى error
                    uiState = uiState.copy(
                        loading = false,
                        error = error.message,
                        infoMessage = null
                    )
                }
        }
    }

    /** Go back to phone step and clear any session info */
    fun editPhoneStep() {
        // Only session fields are cleared here. The phone is kept, and error is left as it was.
        uiState = uiState.copy(
            step = LoginStep.PhoneEntry,
            loading = false,
            infoMessage = null,
            otpExpiresAt = null,
            resendAvailableAt = null,
            verificationStatus = null
        )
    }

    // ================== Private Helper Methods ==================

    private fun handleOtpSession(session: OtpSession) {
        // Takes the expiry and resend times from the session. It resets verificationStatus so a
        // result from an earlier verification is not carried into the new code step.
        uiState = uiState.copy(
            step = LoginStep.CodeEntry,
            loading = false,
            infoMessage = session.message,
            otpExpiresAt = session.expiresAt,
            resendAvailableAt = session.nextResendAt,
            verificationStatus = null
        )
    }

    private suspend fun handleVerifySuccess(payload: VerifyOtpPayload, maskedPhone: String?) {
        // Persist token
        val tokenToSave = payload.token
        // The token save runs on the IO dispatcher rather than the caller's main-thread coroutine.
        withContext(Dispatchers.IO) {
            saveAuthTokenUseCase(tokenToSave)
        }

        val currentPhone = uiState.phone


        // Save phone number if it is not already saved
        val savedPhone = tokenStorage.preferences.getString("phone_number", null)
        // The phone is stored only when nothing non-blank is stored yet, so later logins keep the
        // first number. Non-digits are stripped, so "+1 (555) 0100" becomes "15550100".
        if (savedPhone.isNullOrBlank()) {
            val cleanPhone = currentPhone.filter { it.isDigit() }
            if (cleanPhone.isNotBlank()) {
                val editor = tokenStorage.preferences.edit()
                editor.putString("phone_number", cleanPhone)
                // apply() commits in memory and writes to disk asynchronously, so the value may
                // not be on disk when this function returns.
                editor.apply()
            }

        }

        // The user id and property are set only when a masked value exists.
        if (maskedPhone != null) {
            analyticsManager.setUserId(maskedPhone)
            analyticsManager.setUserProperty(
                "phone_number",
                maskedPhone
            )
        }
        // The login_success event is logged in every case, possibly with a null phone. The state
        // update after it clears loading, keeps the step at CodeEntry and stores payload.status as
        // verificationStatus.
        analyticsManager.logEvent(
            "login_success",
            mapOf(
                "phone_number" to maskedPhone,
                "status" to payload.status
            )
        )

        // Update state with the verification status
        uiState = uiState.copy(
            loading = false,
            infoMessage = null,
            verificationStatus = payload.status
        )
    }



}
