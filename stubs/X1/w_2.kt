// Stand-in for emoji2's glyph holder (TypefaceEmojiRasterizer) as CommaOffsetFilter's merged lookup callback uses it: the cache bits c.
package X1

class w_2 {
    var c: Int = 0
}
