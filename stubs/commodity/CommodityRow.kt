// Stand-in: the loading row app/cargo/ui/LazyListContent's kind 1 draws through LazyItemsContent (see
// stubs/app/cargo/ui/LoadingItemNames.kt); its compiled body is in no file.
package commodity

import androidx.compose.runtime.Composer
import app.cargo.ui.loadingRow

object CommodityRow {
    @Suppress("UNUSED_PARAMETER")
    fun Content(primaryColor: Long, secondaryColor: Long, composer: Composer, changed: Int) = loadingRow(primaryColor, secondaryColor, composer)
}
