package app.cargo2

/** The outcome a driver picks for an agreed load in the agreement sheet (AgreementBottomSheet); SwitchMapHolder maps Loaded to 1, Cancelled to 2. */
enum class LoadState { Loaded, Cancelled }
