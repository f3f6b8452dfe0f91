package cargo2

/** Waybills (WaybillRepositoryImpl). */
interface WaybillRepository
