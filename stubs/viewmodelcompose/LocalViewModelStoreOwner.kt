// Stand-in under the decompiler's name `viewmodelcompose.LocalViewModelStoreOwner` for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current in compiled form (composer passed).
package viewmodelcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.ui4.unchecked

object LocalViewModelStoreOwner {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? =
        unchecked<(Composer, Int) -> ViewModelStoreOwner?>(@Composable { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current })
            .invoke(composer, 0)
}
