// Stand-in under the decompiler's name `app.compose.lambda.ComposableLambda` for Compose's ComposableLambda as compiled Java holds it (Java can't use a typealias): it carries the real one.
package app.compose.lambda

class ComposableLambda(@JvmField val real: androidx.compose.runtime.internal.ComposableLambda)
