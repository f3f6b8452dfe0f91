// R8's shrunk name u.M0 for foundation's ScrollState, as app/pelsanex/ui/TitledRowContent casts the agreed-load bar's row state to it.
package u

typealias M0_2 = androidx.compose.foundation.ScrollState
