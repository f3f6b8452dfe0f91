// Stand-in for R8's merged static d_2.u as the create-cargo graph (app/cargo/ui/CreateCargoGraph) calls it: navigation-compose's
// NavGraphBuilder.composable(route, arguments, ...) with the destination's content (a ComposableLambda); the transitions it
// passes are all null (their defaults).
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@Suppress("UNUSED_PARAMETER")
fun d_2.u(
    builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, deepLinks: Any?, enterTransition: Any?,
    exitTransition: Any?, popEnterTransition: Any?, content: Any, mask: Int,
) = builder.composable(route, arguments ?: emptyList(), content = app.ui4.unchecked<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))
