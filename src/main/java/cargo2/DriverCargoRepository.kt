package cargo2

/** A driver's cargo (DriverCargoRepositoryImpl); the calls are the functions in app.data.driver2. */
interface DriverCargoRepository
