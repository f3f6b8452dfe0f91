/*
 * Sheet-state predicate: with skipHidden true it rejects only Hidden, and with skipHidden false it
 * accepts every state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.splash

class HiddenStateFilter(private val skipHidden: Boolean) : (androidx.compose.material3.SheetValue) -> Boolean {
    override fun invoke(state: androidx.compose.material3.SheetValue): Boolean {
        val include = !skipHidden || state != androidx.compose.material3.SheetValue.Hidden
        return include
    }
}
