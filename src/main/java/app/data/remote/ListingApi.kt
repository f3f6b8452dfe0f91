package app.data.remote

import com.bt.barex.data.remote.profile.model.UserProfileResponseDto
import retrofit2.http.GET

/** The user's profile (account screen), used by ProfileRepositoryImpl. */
interface ListingApi {

    @GET("v1/users/me/profile")
    suspend fun getUserProfile(): UserProfileResponseDto
}
