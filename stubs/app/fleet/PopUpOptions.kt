// Stand-in for R8's merged navOptions lambda the decompiler named app.fleet.PopUpOptions (declared nowhere), the kind
// NavigationActionHandler uses: 9 (an agreed call's result, back to "home") pops the old home off.
package app.fleet

import androidx.navigation.NavOptionsBuilder

class PopUpOptions(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            9 -> builder.popUpTo("home") { inclusive = true }
        }
    }
}
