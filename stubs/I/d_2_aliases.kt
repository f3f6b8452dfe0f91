// Stand-in name for foundation's RoundedCornerShape under R8's shrunk name I.d (I.e_2 builds it).
package I

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
