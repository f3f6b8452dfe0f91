package app.model

/**
 * A driver's delivery outcome for an agreed load; its name is what the backend receives.
 */
enum class SelectionValue {
    Carried,
    NotCarried,
}
