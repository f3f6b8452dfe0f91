/*
 * Declares the single Retrofit suspend call that fetches the home page document.
 */
package app.data.remote

import com.bt.barex.data.remote.apphomepages.model.HomePageDocumentDto
import retrofit2.http.GET

/** The home page document (AppHomePagesRepositoryImpl). */
interface AppHomePagesApi {

    /**
     * A non-2xx reply throws HttpException, because the body type is returned directly rather than
     * a Response.
     */
    @GET("v1/app-home-pages")
    suspend fun getHomePageDocument(): HomePageDocumentDto
}
