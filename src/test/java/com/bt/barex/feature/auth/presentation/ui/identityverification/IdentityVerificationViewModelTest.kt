package com.bt.barex.feature.auth.presentation.ui.identityverification

import com.bt.barex.domain.usecase.auth.SubmitNationalIdUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandInTest
import testing.authRepository

/** A driver's national id through the view model, its use case and repository, to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IdentityVerificationViewModelTest : StandInTest() {
    /**
     * submit returns before its work finishes; idling until loading is false lets the following
     * asserts see the finished state.
     */
    private fun IdentityVerificationViewModel.submitAndWait() {
        submit()
        idleUntil { !uiState.isLoading }
    }

    @Test
    fun nationalIdReachesTheBackend() {
        val s = server
        val phone = "09121234567"
        val retrofit = signIn(phone)
        val app = RuntimeEnvironment.getApplication()
        val model = IdentityVerificationViewModel(SubmitNationalIdUseCase(authRepository(retrofit, app, json)))

        model.onNationalIdChanged("0012345670") // wrong check digit: the server refuses it
        model.submitAndWait()
        assertNotNull(model.uiState.errorMessage)
        assertNull(s.state.userForPhone(phone).nationalId)

        // Entered with dashes, the id is stored as its ten digits alone.
        model.onNationalIdChanged("001-234-5679")
        model.submitAndWait()
        assertEquals("کد ملی ثبت شد.", model.uiState.infoMessage)
        assertEquals("0012345679", s.state.userForPhone(phone).nationalId)
    }
}
