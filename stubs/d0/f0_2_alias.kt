// Alias: Compose runtime's MutableIntState under R8's shrunk name d0.f0_2 (the web page's progress state, which
// app.cargo.ui.WebPageViewFactory hands to its chrome client).
package d0

typealias f0_2 = androidx.compose.runtime.MutableIntState
