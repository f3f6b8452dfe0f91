package app.cargo.ui2

/**
 * The base of the stateless singletons ContentSlotA, ContentSlotB and ContentSlotZ (a sealed class's objects in
 * compiled form); they read no member of it, and no file names them.
 */
abstract class LoadsTab
