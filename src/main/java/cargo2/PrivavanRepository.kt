package cargo2

/** Privavan (truck) types (PrivavanTypesRepositoryImpl); the call is FetchPrivavanTypesCoroutine. */
interface PrivavanRepository
