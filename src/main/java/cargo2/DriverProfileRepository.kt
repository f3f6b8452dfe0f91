package cargo2

/** A driver's profile (DriverProfileRepositoryImpl). */
interface DriverProfileRepository
