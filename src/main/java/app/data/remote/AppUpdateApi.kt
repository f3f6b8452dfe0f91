/*
 * Declares one Retrofit suspend GET that asks the server about an update for a given app, platform
 * and version.
 */
package app.data.remote

import com.bt.barex.data.remote.appupdate.model.AppUpdateEnvelopeDto
import retrofit2.http.GET
import retrofit2.http.Query

/** Update check for the running version (AppUpdateRepositoryImpl). */
interface AppUpdateApi {

    /**
     * All three query values are non-null, so every request carries them; a non-2xx reply throws
     * HttpException.
     */
    @GET("v1/app-updates/check")
    suspend fun fetchAppUpdate(
        @Query("app-id") appId: String,
        @Query("platform") platform: String,
        @Query("version") version: String,
    ): AppUpdateEnvelopeDto
}
