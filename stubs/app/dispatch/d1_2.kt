// Stand-in name for Compose runtime's CompositionLocal under R8's shrunk name `d1` (ModalSheetContent reads the typography local through it).
package app.dispatch

typealias d1_2 = androidx.compose.runtime.CompositionLocal<*>
