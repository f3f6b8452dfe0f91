package app.data.remote

import com.bt.barex.data.remote.apprelease.model.AppReleaseEnvelopeDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Release notes. AppReleaseRepositoryImpl calls fetchAppReleaseInfo; AppReleaseFetchSuspend calls
 * fetch with the running version as well. Both read the same resource.
 */
interface AppReleaseApi {

    @GET("v1/app-releases")
    suspend fun fetchAppReleaseInfo(
        @Query("app-type") appType: String?,
        @Query("platform") platform: String?,
    ): AppReleaseEnvelopeDto

    @GET("v1/app-releases")
    suspend fun fetch(
        @Query("app-type") appType: String?,
        @Query("platform") platform: String?,
        @Query("current-version") currentVersion: String?,
    ): AppReleaseEnvelopeDto
}
