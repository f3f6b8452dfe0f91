package cargo2

import app.model.HomePage
import result.Result

/** The home page document (AppHomePagesRepositoryImpl). */
interface AppHomePageRepository {
    suspend fun fetchHomePage(): Result<HomePage>
}
