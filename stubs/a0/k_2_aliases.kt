// Stand-in name for material3's ButtonColors under R8's shrunk name a0.k (a0.l_2 builds it).
package a0

typealias k_2 = androidx.compose.material3.ButtonColors
