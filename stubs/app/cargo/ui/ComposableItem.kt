// The supertype app.cargo.ui.CargoSelectionItem declares as `@Composable LazyItemScope.() -> Unit`, which Kotlin does not
// allow as a supertype: the same shape as an interface (a composable invoke on the item's scope).
package app.cargo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

interface ComposableItem {
    @Composable
    fun invoke(scope: LazyItemScope)
}
