// Stand-in names for navigation-common under R8's shrunk names, for the first commit's NavGraphLambda (app/cargo/
// NavOptionsLambda.kt): PopUpToBuilder's a is its inclusive.
package androidx.navigation

var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
