package app.cargo.ui2

/** The base of the stateless singleton EmptyContentSlot, which reads no member of it; no file names it. */
abstract class ContentSlot
