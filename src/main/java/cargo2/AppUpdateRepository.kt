package cargo2

/** App update check (AppUpdateRepositoryImpl); the call itself is the extension fetchAppUpdateCoroutine. */
interface AppUpdateRepository
