// Stand-in under the decompiler's name `app.dispatch.MutableState` for Compose's MutableState as the compiled screens hold it (untyped: a value of any type).
package app.dispatch

@Suppress("unused")
typealias MutableState<T> = androidx.compose.runtime.MutableState<Any?>
