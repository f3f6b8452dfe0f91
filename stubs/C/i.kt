// Stand-in for the statics R8 merged into foundation-lazy's LazyListScope under its shrunk name C.i (the
// type itself is mended to LazyListScope where it is named): o(scope, key, content, mask) is
// scope.item(key, content = content); mask bit 0 leaves the key at null. q(scope, count, key, content, mask) is
// scope.items(count, key, itemContent = content); mask bit 1 leaves the key at null.
package C

import androidx.compose.foundation.lazy.LazyListScope
import app.ui4.unchecked

object i {
    @JvmStatic
    fun o(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        scope.item(key = if (mask and 1 != 0) null else key, content = unchecked(content))

    @JvmStatic
    fun q(scope: LazyListScope, count: Int, key: Any?, content: Any, mask: Int) =
        scope.items(count, key = if (mask and 2 != 0) null else unchecked<((Int) -> Any)?>(key), itemContent = unchecked(content))
}
