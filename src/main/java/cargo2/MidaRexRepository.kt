package cargo2

/** Price inquiries (MidaRexRepositoryImpl); the calls are the extensions in app.midarex. */
interface MidaRexRepository
