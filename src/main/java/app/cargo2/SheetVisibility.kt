package app.cargo2

/** Where the cargo-around-me screen's agreed-load sheet stands: hidden without an agreement, else collapsed or expanded (SheetVisibilityLambda, SheetStateUpdateLambda). */
enum class SheetVisibility { Hidden, Collapsed, Expanded }
