// Stand-in name: app.dispatch.Composer is Compose's Composer (as d0.s_2), for Kotlin bodies that import it
// (app/pelsanex/ui/TitledTextBlock).
package app.dispatch

typealias Composer = androidx.compose.runtime.Composer
