package cargo2

/** A shipper's cargo (CargosRepositoryImpl); the calls are the extensions in d4. */
interface CargoRepository
