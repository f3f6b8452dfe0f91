// Stand-in name for Compose runtime's ComposableLambda under R8's shrunk name l0.d (the content type
// that l0.e_2.d hands back), for Kotlin callers left in the compiled shape.
package l0

typealias d_2 = androidx.compose.runtime.internal.ComposableLambda

/**
 * The ComposableLambda constructor in its compiled form: composableLambdaInstance(key, tracked, block). A block that
 * is already a ComposableLambda (a Kotlin composable lambda written for a compiled caller) is handed back as it is.
 */
fun d_2(key: Int, block: Any, tracked: Boolean): d_2 =
    block as? d_2 ?: androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
