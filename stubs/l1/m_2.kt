// Stand-in for Compose's LayoutDirection under its shrunk name `l1.m`.
package l1

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
