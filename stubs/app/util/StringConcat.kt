// Stand-in for the string-concatenation helper javac/R8 emit (makeConcatWithConstants) under the decompiler's name
// app.util.StringConcat, for app/cargo/ui/LazyItemContent: concat joins the parts as Java's + does (null as "null").
package app.util

object StringConcat {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("") { it.toString() }
}
