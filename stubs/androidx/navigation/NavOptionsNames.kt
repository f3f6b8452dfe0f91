// Stand-in names for navigation-common under R8's shrunk names, for the first commit's NavGraphLambda (app/cargo/
// NavOptionsLambda.kt): NavOptionsBuilder's b is launchSingleTop, PopUpToBuilder's a its inclusive.
package androidx.navigation

var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
