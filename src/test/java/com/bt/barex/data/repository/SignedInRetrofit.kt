/*
 * Test helpers for calls against BackendServer. appRetrofit wires AuthInterceptor and
 * TokenAuthenticator over one TokenStorage, and both share a refresh data source that uses its own
 * plain OkHttpClient. signedInRetrofit runs the code sign-in and stores both tokens, so the
 * returned Retrofit makes authenticated calls. cargoRequest builds a fixed shipper cargo body.
 */
package com.bt.barex.data.repository

import app.data.remote.ProfileApi
import backend.BackendServer
import cargo.SessionNavigator
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.core.network.AuthInterceptor
import com.bt.barex.core.network.RefreshTokenRemoteDataSource
import com.bt.barex.core.network.TokenAuthenticator
import com.bt.barex.data.remote.auth.model.OtpPhoneRequestDto
import com.bt.barex.data.remote.auth.model.VerifyOtpRequestDto
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The app's OkHttp stack (as ShoferAppProvider builds it) against the stand-in, its tokens in [tokens]. */
fun appRetrofit(s: BackendServer, json: Json, tokens: TokenStorage): Retrofit {
    // A plain client with no interceptors handles refreshes, so a refresh never passes through
    // AuthInterceptor.
    val refresh = RefreshTokenRemoteDataSource(json, OkHttpClient(), s.baseUrl)
    // The interceptor and authenticator get the same tokens and refresh source, so a token stored
    // by one is what the other reads.
    val client = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(tokens, refresh, SessionNavigator(), json))
        .authenticator(TokenAuthenticator(tokens, refresh)).build()
    return Retrofit.Builder().baseUrl(s.baseUrl).client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
}

/** The app's OkHttp stack against the stand-in, signed in as [phone]. */
suspend fun signedInRetrofit(s: BackendServer, phone: String, json: Json = Json { ignoreUnknownKeys = true }): Retrofit {
    // This storage lives on the Robolectric application, and the caller receives only the Retrofit
    // built over it.
    val tokens = TokenStorage(RuntimeEnvironment.getApplication())
    val retrofit = appRetrofit(s, json, tokens)
    val auth = retrofit.create(ProfileApi::class.java)
    // The response is ignored, because the call only needs to make the server generate a code.
    auth.sendOtp(OtpPhoneRequestDto(phone, null))
    // !! throws if the server made no code for the phone.
    val verified = auth.verifyOtp(VerifyOtpRequestDto(phone, s.otpFor(phone)!!, null))
    tokens.saveAccessToken(verified.token)
    tokens.saveRefreshToken(verified.refreshToken)
    return retrofit
}

/** A shipper's cargo request for the stand-in: Tehran to Shiraz, 10 tons per truck, priced per ton, one truck of [truckTypeId]/b1. */
fun cargoRequest(shipper: String, truckTypeId: String = "t1") = com.bt.barex.data.remote.cargo.model.CreateCargoRequestDto(
    contact = com.bt.barex.data.remote.cargo.model.CargoContactRequestDto(shipper),
    route = com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto("101", "301"),
    capacity = com.bt.barex.data.remote.cargo.model.CargoCapacityRequestDto("PerTruck", 10.0),
    freight = com.bt.barex.data.remote.cargo.model.CargoFreightRequestDto("PerTon", 2_000_000.0),
    bodyRequirements = listOf(com.bt.barex.data.remote.cargo.model.CargoBodyRequirementRequestDto(truckTypeId, "b1")),
    requiredFleetCount = 1, description = "",
)
