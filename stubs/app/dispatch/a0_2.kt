// Compose's MutableState of a flag under its shrunk name app.dispatch.a0_2 (the location screens' boolean states).
package app.dispatch

typealias a0_2 = androidx.compose.runtime.MutableState<Boolean>
