package app.account

/**
 * The app update screen's state (AppUpdateViewModel): Loading, then UpToDate, UpdateAvailable or
 * ErrorResult.
 */
interface UpdateResult

/** The release information is being fetched. */
object Loading : UpdateResult
