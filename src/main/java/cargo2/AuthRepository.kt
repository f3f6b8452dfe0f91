package cargo2

/** Log-in by one-time code, national id and logout (AuthRepositoryImpl); the calls are the flows in app.auth.flow. */
interface AuthRepository
