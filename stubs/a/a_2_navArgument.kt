// Stand-in for R8's merged static a.a.B as the create-cargo graph (app/cargo/ui/CreateCargoGraph) calls it: navigation's
// navArgument(name) with the argument's settings applied by the given builder (an app.ui.NavArgumentSpec).
package a

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

fun a_2.B(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument = navArgument(name) { builder(this) }
