// Compose animation's AnimatedVisibilityScope under R8's shrunk name r.u_2 (the scope an
// AnimatedVisibility's content receives), for Kotlin callers left in the compiled shape.
package r

typealias u_2 = androidx.compose.animation.AnimatedVisibilityScope
