package app.data.remote

import com.bt.barex.data.remote.packaging.model.PackagingsResponseDto
import retrofit2.http.GET

/** Packaging types for the cargo form (PackagingsRepositoryImpl). */
interface DriverApi {

    @GET("v1/packagings")
    suspend fun getPackagings(): PackagingsResponseDto
}
