package cargo2

/** The stored session: tokens, device and theme storage, settings (TokenSessionRepository). */
interface SessionRepository
