package cargo2

/** The user's profile (ProfileRepositoryImpl). */
interface UserRepository
