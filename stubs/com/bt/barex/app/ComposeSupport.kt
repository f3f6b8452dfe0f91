// Stand-in under the decompiler's name `ComposeSupport` for hilt-navigation-compose's createHiltViewModelFactory(owner) in compiled form (as HiltViewModelFactories.createFactory).
package com.bt.barex.app

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ComposeSupport {
    @JvmStatic fun viewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        HiltViewModelFactories.createFactory(owner, composer)
}
