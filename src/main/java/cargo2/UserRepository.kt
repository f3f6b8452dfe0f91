package cargo2

import app.model.UserProfile
import result.Result

/** The user's profile (ProfileRepositoryImpl). */
interface UserRepository {
    suspend fun getUserProfile(): Result<UserProfile>
}
