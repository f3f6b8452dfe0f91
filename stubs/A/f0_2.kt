// Stand-in for foundation-layout's PaddingValues under its shrunk name `A.f0`.
package A

typealias f0_2 = androidx.compose.foundation.layout.PaddingValues
