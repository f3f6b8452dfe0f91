package com.bt.barex.data.repository.midarex

import app.data.remote.PaymentApi
import app.model.SubmitMidaRexRequest
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.midarex.SubmitMidaRexUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.BadRequestError
import result.Failure
import result.Success
import testing.StandInTest

/** A price inquiry sent through the use case and the app's Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MidaRexRepositoryImplTest : StandInTest() {
    @Test
    fun inquiryIsAcceptedAndABadOneIsRefused() = runBlocking {
        val s = server
        val submit = SubmitMidaRexUseCase(MidaRexRepositoryImpl(signedInRetrofit(s, "09351112233", json).create(PaymentApi::class.java), Dispatchers.IO))

        val accepted = submit(SubmitMidaRexRequest("1", "101", "301", "v1", "g1", 12.0, false))
        assertTrue((accepted as Success).value.requestId.isNotBlank())
        // Origin and destination the same: the server's 400 comes back as a BadRequestError.
        val refused = submit(SubmitMidaRexRequest("1", "101", "101", "v1", "g1", 12.0, false))
        assertTrue((refused as Failure).error is BadRequestError)
    }
}
