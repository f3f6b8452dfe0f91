package com.bt.barex.data.repository.truck

import app.data.remote.LocationApi
import app.model.TruckProfileUpdate
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import truck.FetchTruckProfileContinuation
import truck.FetchTruckProfileDetailsContinuation
import truck.FetchTruckProfileSummaryContinuation
import truck.UpdateTruckProfileContinuation
import testing.StandInTest

/** A driver reads the vehicle catalogue, saves a truck from it and reads the profile back, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TruckProfileRepositoryImplTest : StandInTest() {
    @Test
    fun driverSavesATruckFromTheCatalogAndReadsItBack() = runBlocking {
        val s = server
        // The repository gets the signed-in LocationApi, the shared json for parsing, and
        // Dispatchers.IO for its calls.
        val repository = TruckProfileRepositoryImpl(signedInRetrofit(s, "09351112233", json).create(LocationApi::class.java), json, Dispatchers.IO)

        // No truck yet: the 404 is read as "no profile".
        assertEquals(ApiResult.Success(null), FetchTruckProfileDetailsContinuation.run { repository.fetchTruckProfileDetails() })

        val catalog = (FetchTruckProfileContinuation.run { repository.fetchTruckProfileCatalog() } as ApiResult.Success).data
        assertEquals(listOf("t1", "t2", "t3"), catalog.truckTypes.map { it.id })
        assertEquals(listOf("b1", "b2"), catalog.truckTypes.first().bodyTypeIds)
        // The summary holds the body types with their feature ids; b2 allows f1, which the save
        // below relies on.
        val bodies = (FetchTruckProfileSummaryContinuation.run { repository.fetchTruckProfileSummary() } as ApiResult.Success).data
        assertEquals(listOf("f1", "f2"), bodies.bodyTypes.first { it.id == "b2" }.featureIds)

        // The update takes truck type, body type, feature and fleet number, and a success carries
        // Unit.
        val saved = UpdateTruckProfileContinuation.run { repository.updateTruckProfile(TruckProfileUpdate("t1", "b2", "f1", "12345678")) }
        assertEquals(ApiResult.Success(Unit), saved)
        // The read-back must now be non-null, and its truck type name is filled in from the
        // related type, since the update sends only ids.
        val profile = (FetchTruckProfileDetailsContinuation.run { repository.fetchTruckProfileDetails() } as ApiResult.Success).data!!
        assertEquals(listOf("t1", "b2", "f1", "12345678"), listOf(profile.truckTypeId, profile.bodyTypeId, profile.bodyFeatureId, profile.fleetSmartNumber))
        assertEquals("تریلی", profile.truckTypeName)

        // A truck and body that do not go together is refused with the server's message.
        val refused = UpdateTruckProfileContinuation.run { repository.updateTruckProfile(TruckProfileUpdate("t3", "b1", null, "12345678")) }
        // The server's refusal is mapped to BadRequestError, the same error type the price inquiry
        // test gets for its 400.
        assertTrue((refused as ApiResult.Failure).error is result.BadRequestError)
    }

    @Test
    fun profileNamesItsTruckBodyAndFeatureWhenTheirIdsAreAlike() {
        // This Retrofit only satisfies the constructor: the test calls parseTruckProfile and makes
        // no request through it.
        val api = retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(LocationApi::class.java)
        // Ids numbered per type: the truck type, body type and feature are all "1".
        val profile = TruckProfileRepositoryImpl(api, json, Dispatchers.IO).parseTruckProfile(
            """{"data":{"id":"p1","type":"truck-profile","attributes":{},"relationships":{
            "truckType":{"data":{"id":"1","type":"truck-type"}},"bodyType":{"data":{"id":"1","type":"body-type"}},
            "bodyFeature":{"data":{"id":"1","type":"body-feature"}}}},"included":[
            {"id":"1","type":"truck-type","attributes":{"name":"تریلی"}},{"id":"1","type":"body-type","attributes":{"name":"کفی"}},
            {"id":"1","type":"body-feature","attributes":{"name":"مسقف"}}]}"""
        )!!
        // Each name has to come from the included entry of the matching type, because all three
        // share id 1 and a lookup by id alone could not tell them apart.
        assertEquals(listOf("تریلی", "کفی", "مسقف"), listOf(profile.truckTypeName, profile.bodyTypeName, profile.bodyFeatureName))
    }
}
