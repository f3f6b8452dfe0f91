package cargo2

/** A shipper's violation reports (ShipperCargoReportsRepositoryImpl). */
interface ShipperCargoReportsRepository
