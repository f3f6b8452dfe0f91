package cargo2

/** The device's current location (LocationRepositoryImpl). */
interface LocationRepository
