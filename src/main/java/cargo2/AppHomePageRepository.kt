package cargo2

import app.model.HomePage

/** The home page document (AppHomePagesRepositoryImpl). */
interface AppHomePageRepository {
    suspend fun fetchHomePage(): Result<HomePage>
}
