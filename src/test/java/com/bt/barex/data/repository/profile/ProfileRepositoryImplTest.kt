package com.bt.barex.data.repository.profile

import app.data.remote.ListingApi
import backend.BackendServer
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.profile.GetUserProfileUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Success

/** The signed-in user's profile through the use case, repository and the app's Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryImplTest {
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    @Test
    fun signedInDriverReadsTheirProfile() = runBlocking {
        val s = BackendServer(0).start().also { server = it }
        val json = Json { ignoreUnknownKeys = true }
        val repository = ProfileRepositoryImpl(signedInRetrofit(s, "09351112233", json).create(ListingApi::class.java), json, Dispatchers.IO)

        val profile = (GetUserProfileUseCase(repository)() as Success).value
        assertEquals("09351112233", profile.phoneNumber)
        assertEquals(false, profile.driver!!.hasTruckProfile)
        assertEquals(null, profile.shipper)
    }
}
