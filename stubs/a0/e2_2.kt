// material3's SheetState under its shrunk name a0.e2_2 (app.ui4.e2_2 names it too), as CargoActionRunner's kind 5 casts to it.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package a0

typealias e2_2 = androidx.compose.material3.SheetState
