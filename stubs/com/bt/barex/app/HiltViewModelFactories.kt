// Stand-in under the decompiler's name `HiltViewModelFactories` for hilt-navigation-compose's createHiltViewModelFactory(owner) in compiled form: a back-stack entry's view models come from Hilt's factory over the activity's graph; other owners use their default factory (null).
package com.bt.barex.app

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

object HiltViewModelFactories {
    @JvmStatic fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        if (owner is NavBackStackEntry) HiltViewModelFactory(composer.consume(LocalContext) as Context, owner) else null
}
