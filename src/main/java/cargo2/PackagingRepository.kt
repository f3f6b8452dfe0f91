package cargo2

/** Packaging types (PackagingsRepositoryImpl). */
interface PackagingRepository
