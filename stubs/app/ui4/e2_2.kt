// Stand-in for material3's SheetState under its shrunk name `app.ui4.e2`.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui4

typealias e2_2 = androidx.compose.material3.SheetState
