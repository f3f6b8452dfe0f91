package cargo2

/** A driver's calls (DriverCallsRepositoryImpl); the paging source and report job use its api. */
interface CallRepository
