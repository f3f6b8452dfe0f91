// Stand-in: the loading row app/cargo/ui/LazyItemsContent's other kinds draw (see
// stubs/app/cargo/ui/LoadingItemNames.kt); its compiled body is in no file.
package items

import androidx.compose.runtime.Composer
import app.cargo.ui.loadingRow

object ListItemComposables {
    @Suppress("UNUSED_PARAMETER")
    fun Item(primaryColor: Long, secondaryColor: Long, composer: Composer, changed: Int) = loadingRow(primaryColor, secondaryColor, composer)
}
