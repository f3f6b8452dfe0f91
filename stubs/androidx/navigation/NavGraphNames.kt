// Aliases: navigation-common's NavGraphBuilder and NamedNavArgument under R8's shrunk names D_2 and e_2, as the create-cargo
// graph (app/cargo/ui/CreateCargoGraph, CargoRouteLambda's kind 0) names them.
package androidx.navigation

typealias D_2 = NavGraphBuilder
typealias e_2 = NamedNavArgument
