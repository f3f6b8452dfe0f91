// Stand-in for LazyItemScope under its shrunk name `androidx.compose.foundation.lazy.a` (the receiver of a lazy list's item content).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
