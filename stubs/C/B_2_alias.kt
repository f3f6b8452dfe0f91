// foundation-lazy's LazyListState under R8's shrunk name C.B_2, for Kotlin callers left in the compiled shape.
package C

typealias B_2 = androidx.compose.foundation.lazy.LazyListState
