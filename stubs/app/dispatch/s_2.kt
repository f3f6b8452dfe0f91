// Stand-in name: app.dispatch.s_2 is Compose's Composer (as d0.s_2), for app/cargo/ui/EmptyStateContent's import.
package app.dispatch

typealias s_2 = androidx.compose.runtime.Composer
