// Stand-in for the emoji2 lookup-callback interface (EmojiProcessor's, package-private there) that R8 merged into CommaOffsetFilter: the members it implements.
package X1

interface n_2 {
    fun getResult(): Any

    fun c(source: CharSequence, start: Int, end: Int, dest: w_2): Boolean
}
