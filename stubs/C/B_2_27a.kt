// Compose's LazyListState under its shrunk name C.B_2 (the lists' state that the compiled screens hold).
package C

typealias B_2 = androidx.compose.foundation.lazy.LazyListState
