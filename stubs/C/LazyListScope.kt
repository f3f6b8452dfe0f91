// LazyListScope.items(count, key, contentType, itemContent) under R8's shrunk name p, for Kotlin callers left in
// the compiled shape (app/fleet/LoadsLazyListBuilder): the content type and item content arrive untyped.
package C

import androidx.compose.foundation.lazy.LazyListScope
import app.ui4.unchecked

fun LazyListScope.p(count: Int, key: ((Int) -> Any)?, contentType: Any, itemContent: Any) =
    items(count, key, unchecked(contentType), unchecked(itemContent))
