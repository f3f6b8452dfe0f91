/*
 * Wires the profile repository to a Retrofit signed in for one phone, with the shared json, runs
 * the profile use case once and checks the phone, driver and shipper parts of the result.
 */
package com.bt.barex.data.repository.profile

import app.data.remote.ListingApi
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.profile.GetUserProfileUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Success
import testing.StandInTest

/** The signed-in user's profile through the use case, repository and the app's Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryImplTest : StandInTest() {
    @Test
    fun signedInDriverReadsTheirProfile() = runBlocking {
        val s = server
        val repository = ProfileRepositoryImpl(signedInRetrofit(s, "09351112233", json).create(ListingApi::class.java), json, Dispatchers.IO)

        val profile = (GetUserProfileUseCase(repository)() as Success).value
        assertEquals("09351112233", profile.phoneNumber)
        // The driver part must be present, since the !! throws otherwise, and must report no truck
        // profile, while the shipper part must be null.
        assertEquals(false, profile.driver!!.hasTruckProfile)
        assertEquals(null, profile.shipper)
    }
}
