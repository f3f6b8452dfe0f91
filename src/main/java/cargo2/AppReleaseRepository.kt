package cargo2

import app.model.AppReleaseInfo
import result.Result

/** Release notes and the update verdict for the running version (AppReleaseRepositoryImpl). */
interface AppReleaseRepository {
    suspend fun fetchAppReleaseInfo(
        appType: String?,
        platform: String?,
        currentVersion: String,
    ): Result<AppReleaseInfo>
}
