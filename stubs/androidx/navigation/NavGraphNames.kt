// Alias: navigation-common's NavGraphBuilder under R8's shrunk name D_2, as the create-cargo
// graph (app/cargo/ui/CreateCargoGraph, CargoRouteLambda's kind 0) names it.
package androidx.navigation

typealias D_2 = NavGraphBuilder
