package com.bt.barex.data.repository.privavan

import app.network.api.PrivavanTypesService
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import privavan.types.FetchPrivavanTypesCoroutine
import result.Success
import testing.StandInTest

/** The price inquiry's vehicle types filtered by name, through the app's Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PrivavanTypesRepositoryImplTest : StandInTest() {
    @Test
    fun typesAreFilteredByName() = runBlocking {
        val s = server
        val repository = PrivavanTypesRepositoryImpl(signedInRetrofit(s, "09121234567").create(PrivavanTypesService::class.java), Dispatchers.IO)

        // The coroutine is built with its repository and filter text and then invoked; casting to
        // Success makes any Failure end the test.
        val found = FetchPrivavanTypesCoroutine(repository, "تریلی")()
        assertEquals(listOf("تریلی"), (found as Success).value.map { it.name })
    }
}
