// Stand-in under the decompiler's name `ViewModelComposables` for lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) in compiled form: the owner's store, the given factory or the owner's default one.
package androidx.fragment.app

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelComposables {
    @JvmStatic fun <T : ViewModel> viewModel(
        modelClass: Class<T>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras,
        @Suppress("UNUSED_PARAMETER") composer: Composer,
    ): T {
        val provider = when {
            factory != null -> ViewModelProvider.create(owner.viewModelStore, factory, extras)
            owner is HasDefaultViewModelProviderFactory -> ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            else -> ViewModelProvider.create(owner)
        }
        return if (key != null) provider[key, modelClass.kotlin] else provider[modelClass.kotlin]
    }
}
