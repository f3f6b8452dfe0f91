/*
 * Decodes and encodes DTOs with a Json that ignores unknown keys. Responses are read from
 * hyphenated wire names, optional keys may be absent, and a missing required key throws
 * MissingFieldException that names it. Requests are written under the same wire names, and fields
 * left at their defaults are omitted.
 */
package com.bt.barex.data.remote

import com.bt.barex.data.remote.auth.model.VerifyOtpRequestDto
import com.bt.barex.data.remote.auth.model.VerifyOtpResponseDto
import com.bt.barex.data.remote.cargo.model.CancelCargoRequestDto
import com.bt.barex.data.remote.midarex.model.SubmitMidaRexRequestDto
import com.bt.barex.data.remote.profile.model.UserProfileResponseDto
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The DTOs go through the first commit's hand-written serializers, with the app's Json. */
class DtoSerializersTest {
    /**
     * ignoreUnknownKeys lets the profile's "unknown" key be skipped instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun responsesDecodeFromTheirWireNames() {
        // The nested driver object decodes through its own wire names, and a null shipper becomes
        // a null property.
        val profile = json.decodeFromString<UserProfileResponseDto>(
            """{"user-type":"driver","first-name":"Ali","last-name":"Rezaei","phone-number":"09120000000",
               "support-phone-number":"021000","national-id":"0012345678","has-national-id":true,
               "is-national-id-verified":false,"unknown":1,
               "driver":{"smart-card-number":"55","is-identity-approved":true,"has-truck-profile":false,
                         "profile-image-url":null,"truck":null},
               "shipper":null}"""
        )
        assertEquals("Ali", profile.firstName)
        assertEquals("021000", profile.supportPhoneNumber)
        assertEquals(true, profile.hasNationalId)
        assertEquals("55", profile.driver!!.smartCardNumber)
        assertEquals(true, profile.driver!!.isIdentityApproved)
        assertNull(profile.shipper)

        // has-truck-profile is absent here and still decodes, as null.
        val otp = json.decodeFromString<VerifyOtpResponseDto>(
            """{"status":"ok","token":"t","refresh-token":"r","client-app":null,"platform":"android","has-national-id":true}"""
        )
        assertEquals("r", otp.refreshToken)
        assertEquals(true, otp.hasNationalId)
        assertNull(otp.hasTruckProfile)
    }

    @Test
    fun aMissingRequiredKeyFails() {
        // Only token is left out, so missingFields must list exactly that one key.
        val e = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString<VerifyOtpResponseDto>(
                """{"status":"ok","refresh-token":"r","client-app":null,"platform":null,"has-national-id":false}"""
            )
        }
        assertEquals(listOf("token"), e.missingFields)
        assertThrows(MissingFieldException::class.java) {
            // A lone user-type leaves other required profile keys missing.
            json.decodeFromString<UserProfileResponseDto>("""{"user-type":"driver"}""")
        }
    }

    @Test
    fun requestsEncodeWithTheirWireNames() {
        // device-id is written even though it is null, unlike the defaulted fields in the next
        // requests.
        assertEquals(
            """{"phone-number":"09120000000","code":"1234","device-id":null}""",
            json.encodeToString(VerifyOtpRequestDto("09120000000", "1234", null)),
        )
        // isTrafficLoad at its default is left out; reason at its default null too.
        assertEquals(
            """{"province-id":"p","origin-city-id":"o","dest-city-id":"d","privavan-type-id":"t",""" +
                """"road-commodity-id":"g","weight-in-ton":2.5}""",
            json.encodeToString(SubmitMidaRexRequestDto("p", "o", "d", "t", "g", 2.5)),
        )
        // A non-default true for the seventh argument makes is-traffic-load appear.
        assertEquals(
            """{"province-id":"p","origin-city-id":"o","dest-city-id":"d","privavan-type-id":"t",""" +
                """"road-commodity-id":"g","weight-in-ton":2.5,"is-traffic-load":true}""",
            json.encodeToString(SubmitMidaRexRequestDto("p", "o", "d", "t", "g", 2.5, true)),
        )
        // With every field at its default, the request encodes as an empty object.
        assertEquals("{}", json.encodeToString(CancelCargoRequestDto()))
    }
}
