package cargo2

/** Truck profile and vehicle catalog (TruckProfileRepositoryImpl); the calls are in package truck. */
interface TruckProfileRepository
