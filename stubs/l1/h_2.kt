// Stand-in for Compose's DpSize statics under R8's shrunk name l1.h (app/fleet/SummaryLambda variant 1): b(packed) is
// the width, a(packed) the height, in dp, unpacked as DpSize packs them (width in the high 32 bits).
package l1

object h_2 {
    @JvmStatic fun b(size: Long): Float = Float.fromBits((size shr 32).toInt())
    @JvmStatic fun a(size: Long): Float = Float.fromBits((size and 0xFFFFFFFFL).toInt())
}
