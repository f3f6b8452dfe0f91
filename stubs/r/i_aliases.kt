// Stand-in name for Compose animation's AnimatedContentScope under R8's shrunk name r.i (the scope a
// navigation destination's content receives), for Kotlin callers left in the compiled shape.
package r

typealias i = androidx.compose.animation.AnimatedContentScope
